/*
 * Renders chest menus through the client harness and checks the output. A chest's items become
 * widgets: the grid is centred, the last row's slot buttons are either docked or centred, and the
 * page arrows are drawn or hidden. Clicks on drawn widgets send window clicks, clicks on option
 * rows toggle ChestMenuOptions, and the layout editor changes the grid width. Each test first
 * deletes the saved JSON files and resets the static settings, because their values would
 * otherwise carry over from earlier runs.
 */
package chest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

import CacheHost.FishingCounterHud.CacheHost.ChestMenuOptions;
import net.minecraft.client.main.Main;
import ui.HoverButton.Layout;

public class ChestMenuTest {

    // 27 slots: items in the grid rows, then the last row: arrow, -, -, barrier, book, boat, -, -, arrow
    private static final String LAST_ROW = "arrow|||barrier|book|boat|||arrow";
    private static final String FULL = "chest Shop||diamond|stone|||||||apple|||||||||" + LAST_ROW + "\n";
    private static final String EMPTY = "chest Empty|||||||||||||||||||" + LAST_ROW + "\n";

    @Before
    public void freshSettings() {
        // Deleting the files makes the next run load default settings.
        new File("config/cachehost/chestmenu.json").delete();
        new File("config/cachehost/layout.json").delete();
        Layout.chestMenu = new Layout.chest();
        ChestMenuOptions.enabled = true;
        ChestMenuOptions.hideArrowButton = false;
    }

    @Test
    public void chestShowsItsItemsAsWidgets() {
        String out = Main.run("world\n" + FULL + "render\n" + EMPTY + "render\nchest Bare\nrender\n");
        // Every chest frame begins with its title at 8,6, so frames[1] is the first render after
        // world setup, and so on.
        String[] frames = out.split("\\[text\\] 8,6 ");
        // grid of the items above the last row, centred, slot buttons docked bottom-left, arrows hidden
        assertTrue(out, frames[1].contains("[item] 161,118 diamond\n[item] 211,118 stone\n[item] 261,118 apple\n"));
        assertTrue(out, frames[1].contains("[item] 60,210 barrier\n[item] 80,210 book\n[item] 40,210 boat\n"));
        assertFalse(out, frames[1].contains("[texture]"));
        assertTrue(out, frames[1].contains("[text] 25,8 enabled\n[text] 25,28 hideArrowButton\n[text] 25,48 compactButtons\n"));
        // no grid items: slot buttons centred, both page arrows drawn
        assertTrue(out, frames[2].contains("[item] 205,112 barrier\n[item] 205,142 book\n[item] 205,82 boat\n"
                + "[texture] 0,0 435x800\n[texture] 0,0 435x800\n"));
        assertFalse(out, frames[3].contains("[item]"));
    }

    @Test
    public void clicksSendWindowClicksAndToggleOptions() {
        // an arrow's place sends nothing where no arrow is drawn, its slot where one is
        String out = Main.run("world\n" + FULL + "render 215 125\nclick 215 125\nrender 300 5\nclick 300 5\n"
                + "render 400 100\nclick 400 100\n" + EMPTY + "render 400 100\nclick 400 100\nclick 205 90\n"
                + "click 6 28\nrender 6 28\nclick 6 28\nrender\n");
        assertTrue(out, out.contains("[window] click 1 slot 2 button 0 mode 0\n"));
        // Exactly three clicks are sent: stone in the first chest, then the last-row arrow and the
        // boat in the second. The clicks at 300 5 and 400 100 on the first chest send nothing
        // because its arrows are hidden.
        assertEquals(out, 3, out.split("\\[window\\]").length - 1);
        // The second chest's clicks carry window 2. Slot 26 is the last-row arrow, and slot 23 is
        // the boat drawn at 205,82, which the click at 205 90 hits.
        assertTrue(out, out.contains("[window] click 2 slot 26 button 0 mode 0\n[window] click 2 slot 23 button 0 mode 0\n"));
        // hideArrowButton on: arrows hidden and the slot buttons docked; off again restores them
        String[] frames = out.split("\\[text\\] 8,6 Empty");
        assertTrue(out, frames[2].contains("[item] 60,210 barrier") && !frames[2].contains("[texture]"));
        // Hovering the option row at 6 28 shows its name and its new value, true.
        assertTrue(out, frames[2].contains("[text] 18,16 hideArrowButton\n[text] 18,26 true\n"));
        assertTrue(out, frames[3].contains("[item] 205,112 barrier") && frames[3].contains("[texture]"));
    }

    @Test
    public void layoutEditorOpensFromTheMenuAndLaysOutTheChestMenu() {
        String out = Main.run("world\n/cachehost menu\ntick\nclick 213 150\nclick 252 145\nclick 176 165\nrender\nclick 252 165\n"
                + "close\ntick\nrender\nchest Shop|a|b|c|d|e|f|g|h\nrender\n");
        // the preview: no title, the grid's row at the top
        assertTrue(out, out.contains("[item] 149,5 chest") && !out.contains("[text] 4,4 chest"));
        assertTrue(out, out.contains("[text] 189,20 Settings"));
        // 9 a row: all eight items in one row; the title centred
        assertTrue(out, out.contains("[text] 201,6 Shop\n[item] 36,118 a\n") && out.contains("[item] 386,118 h\n"));
    }
}
