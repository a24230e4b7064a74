/*
 * Replaces the game's chest screen with this one: the Opener handler swaps it in, the constructor
 * captures the chest's window id, title and items, and each init rebuilds every button from that
 * capture. Slots above the last row become grid buttons backed by entries, the last row's slots go
 * to the side and arrow buttons, and three toggles write option flags. Clicks on grid entries or
 * item buttons go back to the server as left clicks on the captured window id, while toggles save
 * the config and rebuild the screen.
 */
package mod.client.gui.screen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import CacheHost.ColorHolder.CacheHost.FishingCounterHud.ChestSlotEntry;
import CacheHost.FishingCounterHud.CacheHost.ConfigManager;
import CacheHost.FishingCounterHud.CacheHost.ChestMenuOptions;
import CacheHost.client.CacheHost.FishingCounterHud.LeftArrowButton;
import CacheHost.gui.HoverButton.ItemStackButton;
import CacheHost.gui.widgets.ToggleButton;
import mod.client.screen.FishingCounterHud.TooltipToggleButton;
import mod.gui.mod.elements.ChestSlotButton;
import mod.gui.mod.stack.ArrowStackButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import ui.HoverButton.Layout;

/**
 * The chest-menu screen: shows the open chest's items as a grid of item buttons, the last row's
 * middle slots as slot buttons and its corner slots as page arrows, with toggles for its options.
 */
public class ScreenHost extends GuiScreen {

    private static String guardKey = "";
    private static final ResourceLocation texture = new ResourceLocation("");

    private final Chest chest;
    private final List<ChestSlotEntry> entries = new ArrayList<ChestSlotEntry>();

    /**
     * The item array is filled once here, so later rebuilds reuse this array instead of reading
     * the inventory again.
     */
    public ScreenHost(ContainerChest container) {
        IInventory inventory = container.func_85151_d();
        ItemStack[] items = new ItemStack[inventory.func_70302_i_()];
        for (int i = 0; i < items.length; i++) {
            items[i] = inventory.func_70301_a(i);
        }
        this.chest = new Chest(container.field_75152_c, inventory.func_145748_c_().func_150260_c(), items);
    }

    /** The open chest's window, title and items. */
    public static class Chest {
        public final int windowId;
        public final String title;
        public final ItemStack[] items;

        Chest(int windowId, String title, ItemStack[] items) {
            this.windowId = windowId;
            this.title = title;
            this.items = items;
        }
    }

    /** Shows a chest the server opens in this screen in place of the game's chest screen. */
    public static class Opener {
        @SubscribeEvent
        public void onGuiOpen(GuiOpenEvent event) {
            Minecraft mc = Minecraft.func_71410_x();
            // Only a chest screen whose open container is a chest container is replaced; any other
            // screen passes through unchanged.
            if (event.gui instanceof GuiChest && mc.field_71439_g.field_71070_bA instanceof ContainerChest) {
                event.gui = new ScreenHost((ContainerChest) mc.field_71439_g.field_71070_bA);
            }
        }
    }

    @Override
    public void func_73866_w_() {
        ItemStack[] items = chest.items;
        // The chest's last row of nine slots is kept out of the grid: with 54 slots, last is 45,
        // so the grid covers slots 0–44 and the side buttons use slots 45, 48, 49, 50 and 53.
        int last = items.length - 9;
        // Cleared because this runs again on every resize and after each toggle, and entry
        // positions must line up with the grid buttons built below.
        entries.clear();
        // The static counters are reset before any button is made, so each rebuild starts from
        // zero.
        ChestSlotButton.BUTTON_COUNT = 0;
        ChestSlotButton.ROW_LENGTH = Layout.Options.itemsPerRow[Layout.chestMenu.layout];
        List<ChestSlotButton> grid = new ArrayList<ChestSlotButton>();
        for (int i = 0; i < last; i++) {
            // Empty slots get no entry, so an entry's list position can differ from its slot; the
            // entry keeps the slot number used for clicking.
            if (items[i] != null) {
                ChestSlotEntry holder = new ChestSlotEntry(items[i], i);
                entries.add(holder);
                grid.add(new ChestSlotButton(holder));
            }
        }
        // Ceiling division: 10 items at 9 per row gives (10 + 8) / 9 = 2 rows, and an empty grid
        // gives 0. It is set before the buttons are positioned below, once the full count is
        // known.
        ChestSlotButton.ROW_COUNT = (grid.size() + ChestSlotButton.ROW_LENGTH - 1) / ChestSlotButton.ROW_LENGTH;
        for (ChestSlotButton button : grid) {
            button.updatePosition(field_146294_l / 2, field_146295_m / 2);
            field_146292_n.add(button);
        }
        // The three middle-slot buttons share this x, which is half the width less 8.
        int centerX = field_146294_l / 2 - 8;
        field_146292_n.add(new StackSlotButton(this, 1, 0, 0, last + 3, items, centerX));
        field_146292_n.add(new mod.client.gui.widgets.RightSlotButton(this, 2, 0, 0, last + 4, items, centerX));
        field_146292_n.add(new mod.client.screen.FishingCounterHud.LeftSlotButton(this, 3, 0, 0, last + 5, items, centerX));
        field_146292_n.add(new LeftArrowButton(this, 4, 4, field_146295_m / 2 - 50, last, items));
        field_146292_n.add(new ArrowStackButton(this, 5, field_146294_l - 58, field_146295_m / 2 - 50, last + 8, items));
        // Toggle ids 6, 7 and 8 are the ids the click handler below maps to option flags.
        field_146292_n.add(new HoverButton(this, 6, 4, 4, "enabled", ChestMenuOptions.enabled));
        field_146292_n.add(new mod.client.gui.widgets.HoverButton(this, 7, 4, 24, "hideArrowButton", ChestMenuOptions.hideArrowButton));
        field_146292_n.add(new TooltipToggleButton(this, 8, 4, 44, "compactButtons", ChestMenuOptions.compactButtons));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        int title = Layout.chestMenu.title;
        if (title != 0) {
            // Title mode 1 draws at x = 8 and any other nonzero mode centers the title, so width
            // 320 with a 100-pixel title gives x = 110; mode 0 draws nothing.
            int x = title == 1 ? 8 : (field_146294_l - field_146289_q.func_78256_a(chest.title)) / 2;
            field_146289_q.func_78276_b(chest.title, x, 6, 0xFFFFFF);
        }
        // Buttons are drawn after the title, so they paint over it where the two overlap.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // Toggles are checked first; any toggle id other than 6 or 7 falls through to
        // compactButtons.
        if (button instanceof ToggleButton) {
            boolean on = ((ToggleButton) button).isChecked();
            if (button.field_146127_k == 6) {
                ChestMenuOptions.enabled = on;
            } else if (button.field_146127_k == 7) {
                ChestMenuOptions.hideArrowButton = on;
            } else {
                ChestMenuOptions.compactButtons = on;
            }
            ConfigManager.instance.save();
            // Re-initializing the screen rebuilds all buttons, so the saved options take effect at
            // once.
            func_146280_a(field_146297_k, field_146294_l, field_146295_m);
        } else if (button instanceof ChestSlotButton) {
            // Grid button ids count down from -100, so id -102 selects entries[2]; the click goes
            // to that entry's stored slot, not to its list index.
            click(entries.get(-100 - button.field_146127_k).slot);
        } else if (button instanceof ItemStackButton
                && (button.func_146115_a() || !(button instanceof LeftArrowButton || button instanceof ArrowStackButton))) {
            click(((ItemStackButton) button).getIndex());
        }
    }

    private void click(int slot) {
        // Sends a button-0, mode-0 click, which is a plain left click, on the slot in the window
        // captured at construction.
        field_146297_k.field_71442_b.func_78753_a(chest.windowId, slot, 0, 0, field_146297_k.field_71439_g);
    }

    /** Flow guard of the widgets: non-null keeps them on their working path. */
    public static String getGuardKey() {
        return guardKey;
    }

    public static void drawTooltip(ScreenHost host, ButtonTooltip tooltip, int mouseX, int mouseY) {
        host.func_146283_a(tooltip, mouseX, mouseY);
    }

    public static Collection<ChestSlotEntry> getEntries(ScreenHost host) {
        // Returns the live list, so callers see it cleared and refilled on each rebuild.
        return host.entries;
    }

    public static Chest getInventory(ScreenHost host) {
        return host.chest;
    }

    public static ResourceLocation getTexture() {
        return texture;
    }
}
