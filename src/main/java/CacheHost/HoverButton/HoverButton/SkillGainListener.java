/*
 * Three Forge handlers. Action-bar chat feeds the matching skill's tracker, every client tick ends
 * with SkillTracker.tickAll(), and each full overlay render draws the report lines of every
 * running tracker. onChat and onRender read SkillTrackerRegistry's static fields, so create() must
 * have run before either fires.
 */
package CacheHost.HoverButton.HoverButton;

import net.minecraft.client.Minecraft;
import net.minecraft.util.StringUtils;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import CacheHost.CacheHost.ChestBounds.KeyType;
import CacheHost.CacheHost.xp.SkillTracker;
import CacheHost.ScreenHost.SkillTrackerRegistry;

/** Hands the "+N Skill (a/b)" segment of an action-bar line to that skill's tracker; ticks and draws the trackers. */
public class SkillGainListener {

    private final SkillAliases names = new SkillAliases();

    @SubscribeEvent
    public void onChat(ClientChatReceivedEvent event) {
        if (event.type != 2) {
            return;
        }
        // The func_76338_a text is trimmed and split on runs of spaces, so doubled spaces produce
        // no empty words.
        String[] words = StringUtils.func_76338_a(event.message.func_150260_c()).trim().split(" +");
        // The bound guarantees three words starting at i; "+12.5 Fishing (1,000/2,000)" matches at
        // i = 0.
        for (int i = 0; i + 2 < words.length; i++) {
            if (!words[i].startsWith("+")) {
                continue;
            }
            // An alias is looked up first, and then any enum name matched case-insensitively
            // replaces it; "Fishing" finds no alias but matches FISHING.
            KeyType type = names.get(words[i + 1].toUpperCase());
            for (KeyType skill : KeyType.values()) {
                if (skill.name().equalsIgnoreCase(words[i + 1])) {
                    type = skill;
                }
            }
            if (type != null) {
                SkillTrackerRegistry.bySkill.get(type).record(new String[] {words[i], words[i + 1], words[i + 2]});
            }
            // Only the first word starting with "+" is examined, and the method returns whether or
            // not it named a skill.
            return;
        }
    }

    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            SkillTracker.tickAll();
        }
    }

    @SubscribeEvent
    public void onRender(RenderGameOverlayEvent.Post event) {
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) {
            return;
        }
        // Lines stack 10 apart from y = 2, in the order of the running list.
        int y = 2;
        for (SkillTracker tracker : SkillTrackerRegistry.running) {
            for (String line : tracker.getReport().split("\n")) {
                Minecraft.func_71410_x().field_71466_p.func_175063_a(line, 2, y, 0xFFFFFF);
                y += 10;
            }
        }
    }
}
