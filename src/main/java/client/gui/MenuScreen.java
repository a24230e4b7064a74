/*
 * Builds a column of MenuButtons, one per entry in NAMES, using the array index as the button id.
 * A press opens the matching editor screen with this menu as its parent. The id-to-screen switch
 * must stay in step with the order of NAMES. Id 4 has no case, so it falls to the default branch,
 * which opens the chest layout screen.
 */
package client.gui;

import CacheHost.CacheHost.scheduler.DelayedTask;
import CacheHost.FishingCounterHud.CacheHost.ConfigManager;
import CacheHost.FishingCounterHud.HoverButton.ToggleListScreen;
import client.FishingCounterHud.gui.MenuButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/** The mod's menu: one button for each settings screen; closing saves the settings. */
public class MenuScreen extends GuiScreen {
    private static final String[] NAMES = {"Colours", "Items", "Labels", "Entries", "Chest layout", "HUD", "Colour options"};

    /** Opens the menu one tick later, once the chat screen that ran the command has closed. */
    public void openNextTick() {
        new DelayedTask(() -> Minecraft.func_71410_x().func_147108_a(this), 1);
    }

    @Override
    public void func_73866_w_() {
        for (int i = 0; i < NAMES.length; i++) {
            // Buttons are 200 wide, centred and spaced 25 apart from y 40, so the seventh sits at
            // y 190.
            this.field_146292_n.add(new MenuButton(i, this.field_146294_l / 2 - 100, 40 + 25 * i, 200, 20, NAMES[i]));
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_73732_a(this.field_146289_q, "Settings", this.field_146294_l / 2, 20, 0xFFFFFF);
        // The title is drawn before super, so the buttons draw over it.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        GuiScreen screen;
        switch (button.field_146127_k) {
            case 0:
                screen = new CacheHost.FishingCounterHud.HoverButton.KeyValueListScreen("Colours", this, "Name", "Colour", CacheHost.config.features.ArmorColors.entries);
                break;
            case 1:
                screen = new ToggleListScreen("Items", this, "Item", "Value", MenuLists.items);
                break;
            case 2:
                screen = new CacheHost.ui.HoverButton.LabelListScreen("Labels", this, "Label", "", MenuLists.labels);
                break;
            case 3:
                screen = new CacheHost.gui.EntriesScreen(this, null);
                break;
            case 5:
                // HudEditScreen is given no reference to this menu.
                screen = new client.features.hud.HudEditScreen();
                break;
            case 6:
                // This menu is passed both as owner and as parent, and the screen edits the same
                // ArmorColors entries as the Colours button.
                screen = new OptionListScreen(this, NAMES[6], this, "Name", "Colour", CacheHost.config.features.ArmorColors.entries);
                break;
            default:
                // This covers id 4 and any id not listed above.
                screen = new ui.chest.HoverButton.ChestScreen(ui.HoverButton.Layout.chestMenu, this);
        }
        this.field_146297_k.func_147108_a(screen);
    }

    @Override
    public void func_146281_b() {
        ConfigManager.instance.save();
    }
}
