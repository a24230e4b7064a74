/*
 * Runs the rarity lookup on five scripted stacks in a set order, because the id cache filled by
 * one stack decides how a later stack with the same id is answered. The stack cache and name cache
 * are static and are never cleared here, so this test depends on its RT_ ids not being cached
 * already.
 */
package items;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import mod.client.feature.ItemRarity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.item.ItemStack;

/** The rarity lookup has no caller in the code: its rules are run on items the host's slot verb makes. */
public class RarityTest {

    private static ItemStack slot(int n) {
        return Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70462_a[n];
    }

    @Test
    public void rarityIsLookedUpOncePerStackAndPerId() {
        // The display and lore tag names are hidden (blank), so the lore list sits under "" in the compound "".
        Main.run("world\n"
                + "slot 0 arrow\n"
                + "slot 1 arrow {\"\":{\"\":[\"a line\"]}}\n"
                + "slot 2 arrow {\"\":{\"\":[]},\"ExtraAttributes\":{\"id\":\"RT_ONE\"}}\n"
                + "slot 3 arrow {\"\":{\"\":[\"a line\"]},\"ExtraAttributes\":{\"id\":\"RT_ONE\"}}\n"
                + "slot 4 arrow {\"\":{\"\":[\"a line\"]},\"ExtraAttributes\":{\"id\":\"RT_TWO\"}}\n");
        // A stack with no tag gives no rarity; this test does not check whether it is cached.
        assertNull(ItemRarity.getRarity(slot(0)));
        // no attributes: none, kept for that stack
        assertNull(ItemRarity.getRarity(slot(1)));
        assertTrue(ItemRarity.stackCache.containsKey(slot(1)));
        // no lore line: none, kept for the stack and its id
        assertNull(ItemRarity.getRarity(slot(2)));
        assertTrue(ItemRarity.nameCache.containsKey("RT_ONE"));
        // same id: answered from the id cache without reading its lore
        assertNull(ItemRarity.getRarity(slot(3)));
        // A missing key and a stored null both read as null here, so this shows only that no
        // rarity was kept for slot 3.
        assertSame(null, ItemRarity.stackCache.get(slot(3)));
        // a lore line meets the blank pattern, whose blank group name is rejected
        try {
            // fail() is reached only if the lookup returns instead of throwing.
            ItemRarity.getRarity(slot(4));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
