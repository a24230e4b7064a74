/*
 * Works the settings screens through Main.run scripts of clicks, typing, keys, ticks and renders,
 * then checks the drawn "[text] x,y text" lines and the static lists behind the screens. Lists are
 * saved to JSON under config/cachehost when a screen closes and are read back on a later run. For
 * that reason, tests that check saving first empty the in-memory list, so the values they see must
 * come from the file. @Before deletes those files and empties the lists so that each test starts
 * with no entries.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;

import CacheHost.FishingCounterHud.HoverButton.SliderButton;
import CacheHost.config.features.ArmorColors;
import CacheHost.internal.support.SliderListener;
import client.gui.MenuLists;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

public class SettingsScreensTest {
    /**
     * The menu opens one tick after the command, so every script built on this prefix sees the
     * menu only after its tick line.
     */
    private static final String MENU = "world\n/cachehost menu\ntick\n";

    @Before
    public void freshSettings() {
        new File("config/cachehost/lists.json").delete();
        new File("config/cachehost/armorcolors.json").delete();
        new File("config/cachehost/entries.json").delete();
        ArmorColors.entries = new ArrayList<>();
        MenuLists.items = new ArrayList<>();
        MenuLists.labels = new ArrayList<>();
    }

    @Test
    public void menuOpensOneTickLaterAndOpensTheChosenScreen() {
        // The "chat -" lines are markers, and splitting on them gives the output of each stage.
        // Before the tick, no Settings text is drawn. After the tick, the menu is drawn. After the
        // click at 213,95, the Labels screen is drawn.
        String out = Main.run("world\n/cachehost menu\nrender\nchat -\ntick\nrender\nchat -\nclick 213 95\nrender\n");
        String[] parts = out.split("\\[chat\\] -\n");
        assertFalse(out, parts[0].contains("Settings"));
        assertTrue(out, parts[1].contains("[text] 189,20 Settings") && parts[1].contains("[text] 192,121 Entries"));
        assertTrue(out, parts[2].contains("[text] 195,20 Labels") && parts[2].contains("[text] 99,216 Add"));
    }

    @Test
    public void keyValueListAddsEditsRemovesAndSavesOnClose() {
        // Adds Zombie ff0000 and Creeper 00ff00, then opens the first row. Two BACK keys cut
        // ff0000 to ff00, and typing 80 makes it ff0080. The row at y 90 is then selected and
        // removed, and close saves the list.
        Main.run(MENU + "click 213 45\n"
                + "click 110 215\nclick 213 65\ntype Zombie\nclick 300 215\nclick 213 115\ntype ff0000\nclick 300 215\n"
                + "click 110 215\nclick 213 65\ntype Creeper\nclick 213 115\ntype 00ff00\nclick 300 215\n"
                + "click 213 60\nclick 213 60\nclick 213 115\nkey BACK\nkey BACK\ntype 80\nclick 300 215\n"
                + "click 213 90\nclick 300 215\nclose\n");
        // Emptying the list forces the next run to load it from the saved file, so the assertions
        // check what was written to disk.
        ArmorColors.entries = new ArrayList<>();
        String out = Main.run(MENU + "click 213 45\nrender\n");
        assertTrue(out, out.contains("[text] 145,60 Zombie\n[text] 245,60 ff0080\n"));
        assertFalse(out, out.contains("Creeper"));
    }

    @Test
    public void optionListFromTheMenuEditsARowButNeitherAddsNorRemoves() {
        // Add, then select, Remove, open the row, change its colour and save
        String out = Main.run("world\nhold leather_chestplate {\"ExtraAttributes\":{\"uuid\":\"a1\"}}\n/cachehost dye ff0000\n"
                + "/cachehost menu\ntick\nclick 213 195\nclick 110 215\nclick 213 60\nclick 320 215\nclick 213 60\n"
                + "click 213 115\nkey BACK\nkey BACK\ntype 80\nclick 300 215\nrender\n");
        // Add and Remove leave the list at its one dyed entry (uuid a1), while editing the row
        // still turns ff0000 into ff0080.
        assertTrue(out, out.contains("[text] 171,20 Colour options") && out.contains("[text] 157,60 a1\n[text] 245,60 ff0080\n"));
        assertEquals(1, ArmorColors.entries.size());
    }

    @Test
    public void toggleListSwitchesTheEntryItsToggleSitsBeside() {
        // Adds Sword and Bow, then clicks the toggle beside the second row at y 90. Close saves
        // the list.
        Main.run(MENU + "click 213 70\n"
                + "click 110 215\nclick 213 65\ntype Sword\nclick 213 115\ntype 1\nclick 300 215\n"
                + "click 110 215\nclick 213 65\ntype Bow\nclick 213 115\ntype 2\nclick 300 215\n"
                + "click 340 90\nclose\n");
        // The list is emptied and a bare world run reloads it from file. Only the second entry
        // comes back selected.
        MenuLists.items = new ArrayList<>();
        Main.run("world\n");
        assertEquals(2, MenuLists.items.size());
        assertFalse(MenuLists.items.get(0).isSelected());
        assertTrue(MenuLists.items.get(1).isSelected());
    }

    @Test
    public void labelListRefusesAnEmptyLabel() {
        // Adds Ice and Fire, opens the Ice row and erases it with three BACK keys, then confirms.
        // The empty label is refused, so the typed Lava replaces Ice, and only two labels remain.
        String out = Main.run(MENU + "click 213 95\nclick 110 215\nclick 260 120\ntype Ice\nclick 260 120\n"
                + "click 110 215\ntype Fire\nclick 260 120\nclick 213 35\nclick 213 35\nkey BACK\nkey BACK\nkey BACK\n"
                + "click 260 120\ntype Lava\nclick 260 120\nrender\n");
        assertTrue(out, out.contains("[text] 201,34 Lava\n[text] 201,59 Fire\n"));
        assertEquals(2, MenuLists.labels.size());
    }

    @Test
    public void sliderWithANonZeroMinimumStartsAtItsValue() {
        // no screen builds one with a minimum above 0: a slider from 5 to 10 set at 5
        SliderButton slider = new SliderButton(0, 0, 108, 20, 5, 5, 10, 1, new SliderListener() {
            @Override
            public void onPositionChanged(float alpha) {
            }
        });
        assertEquals("5.0", slider.field_146126_j);
        assertEquals(5, slider.getIntValue());
    }

    @Test
    public void entriesScreenListsItsEntriesAndScrollsWithinItsBounds() throws Exception {
        new File("config/cachehost").mkdirs();
        // Writes a heading and two entries, with seven lines under One and six under Two, so that
        // the list is tall enough to scroll.
        Files.write(new File("config/cachehost/entries.json").toPath(), ("{\"heading\":\"Notes\",\"entries\":["
                + "{\"title\":\"One\",\"lines\":[\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"g\"]},"
                + "{\"title\":\"Two\",\"lines\":[\"h\",\"i\",\"j\",\"k\",\"l\",\"m\"]}]}").getBytes(StandardCharsets.UTF_8));
        // Five scroll steps leave the offset at 7. The drawn y values (line a at 90, line h at
        // 195) are positions within the scrolled list.
        String out = Main.run(MENU + "click 213 120\nscroll -1\nscroll -1\nscroll -1\nscroll -1\nscroll -1\nrender\n");
        assertTrue(out, out.contains("[text] -15,0 Notes\n[text] 0,0 One\n[text] 5,90 a\n"));
        assertTrue(out, out.contains("[text] 0,0 Two\n[text] 5,195 h\n"));
        Field offset = Minecraft.func_71410_x().field_71462_r.getClass().getDeclaredField("scrollOffset");
        offset.setAccessible(true);
        assertEquals(7, offset.getInt(Minecraft.func_71410_x().field_71462_r));
    }
}
