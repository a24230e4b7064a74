/*
 * Drives the backpack reader through a scripted game. Main.run builds a world whose first three
 * inventory slots hold chests, and two of them are tagged with a BAG id and a uuid. The test then
 * fills CacheStore with a stack array under u1 and with a text entry. It checks which stacks count
 * as backpacks, what readStacks returns with the cache on and off, and which rows rebuildPreview
 * puts into ContainerPreview and PreviewPanel. CacheStore stays filled afterwards, and useCache is
 * set back to true.
 */
package items;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import CacheHost.CacheHost.inventory.BackpackReader;
import CacheHost.cache.CacheStore;
import CacheHost.module.CacheHost.ContainerPreview;
import CacheHost.module.CacheHost.PreviewPanel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** The backpack reader has no caller in the code: its rules are run on items the host's slot verb makes. */
public class BackpackTest {

    /**
     * func_71410_x returns the last Minecraft constructed, so this reads the world Main.run built
     * for the current test.
     */
    private static ItemStack slot(int n) {
        return Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70462_a[n];
    }

    @Test
    public void backpacksAreReadFromTheCacheAndListed() {
        Main.run("world\n"
                + "slot 0 chest {\"ExtraAttributes\":{\"id\":\"BAG\",\"uuid\":\"u1\"}}\n"
                + "slot 1 chest {\"ExtraAttributes\":{\"id\":\"BAG\",\"uuid\":\"u2\"}}\n"
                + "slot 2 chest\n");
        // The null in the middle makes the later array check also prove that an empty slot comes
        // back in its place.
        ItemStack[] held = {new ItemStack(Item.getByName("arrow"), 2), null, new ItemStack(Item.getByName("boat"))};
        CacheStore.containers.put("u1", held);
        CacheStore.textEntries.put("notes", "a text");
        // the blank marker is in every item's id, so any item is taken for a backpack
        assertTrue(BackpackReader.isBackpack(slot(2)));
        assertFalse(BackpackReader.isBackpack(null));
        assertArrayEquals(held, BackpackReader.readStacks(slot(0)));
        // not cached: the blank size pattern matches no id, so nothing is read
        assertNull(BackpackReader.readStacks(slot(1)));
        // no NBT
        assertNull(BackpackReader.readStacks(slot(2)));
        ContainerPreview.useCache = false;
        assertNull(BackpackReader.readStacks(slot(0)));
        ContainerPreview.useCache = true;

        BackpackReader.rebuildPreview();
        assertEquals(1, ContainerPreview.containerRows.size());
        assertEquals("u1", ContainerPreview.containerRows.get(0).name);
        // Each stack shows as count x name in array order, and the null entry adds nothing to the
        // list.
        assertEquals("2x arrow, 1x boat", ContainerPreview.containerRows.get(0).contents);
        assertEquals("a text", ContainerPreview.textRows.get(0).contents);
        assertEquals(2, PreviewPanel.instance.rows.size());
    }
}
