/*
 * One shared static chest instance holds the chest menu's layout index and title style. getWidth
 * and getHeight size a panel from those two values, and renderContents draws a preview with a
 * sample chest item using the client's font and item renderer. layout indexes Options.itemsPerRow,
 * so only 0 and 1 are valid.
 */
package ui.HoverButton;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Layout settings of the chest menus, saved by the settings manager. */
public class Layout {

    /**
     * ChestMenuTest replaces this instance before each test so that no settings carry over.
     */
    public static chest chestMenu = new chest();

    public static class Options {
        /** Items a row of the chest menu's grid, one for each layout. */
        public static final int[] itemsPerRow = {7, 9};
    }

    /** A chest menu's layout: its grid (an index into Options.itemsPerRow) and title style (0 none, 1 left, 2 centred). */
    public static class chest {
        public int layout = 0;
        public int title = 1;

        public int getWidth() {
            // Layout 0 gives 7 * 18 + 8 = 134, and layout 1 gives 9 * 18 + 8 = 170.
            return Options.itemsPerRow[layout] * 18 + 8;
        }

        public int getHeight() {
            // The height is 26 without a title and 38 with one.
            return 18 + 8 + (title != 0 ? 12 : 0);
        }

        /** A preview: the title, then one row of the grid. */
        public void renderContents() {
            Minecraft mc = Minecraft.func_71410_x();
            ItemStack sample = new ItemStack(Item.func_150898_a(Blocks.field_150486_ae));
            String name = sample.func_82833_r();
            if (title != 0) {
                // Title 1 draws at x 4. Any other nonzero value centres the text: with width 134
                // and text 40 wide, x is 47.
                int x = title == 1 ? 4 : (getWidth() - mc.field_71466_p.func_78256_a(name)) / 2;
                mc.field_71466_p.func_78276_b(name, x, 4, 0xFFFFFF);
            }
            // Under a title the row sits 12 lower, matching the extra 12 in getHeight.
            int top = title != 0 ? 16 : 4;
            for (int i = 0; i < Options.itemsPerRow[layout]; i++) {
                // Item i is drawn at x 5 + 18i; with nine items the last one is at x 149.
                mc.func_175599_af().func_180450_b(sample, 5 + i * 18, top + 1);
            }
        }
    }
}
