/*
 * Draws a HUD panel with a soulflow amount beside a head icon, plus one "Active" row for each item
 * flag that is set. The amount and flags are static: the package-private setters write them, and
 * both render() and getHeight() read them, so every instance shows the last values set on its next
 * frame. isEnabled() reports false unless two settings are on, and Settings.showActiveItems
 * decides whether any item rows appear.
 */
package CacheHost.features.features.CacheHost;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import CacheHost.CacheHost.features.ItemFactory;
import CacheHost.core.CacheHost.Settings;
import client.features.hud.HudElement;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;

public class SoulFlowPanel extends HudElement {

    /**
     * Four head icons built once at class load; each pairs a display name and an item id with a
     * texture string passed to ItemFactory.createHead.
     */
    private static final ItemStack SOULFLOW_ICON = ItemFactory.createHead("Soul Stack", "RAW_SOULFLOW", ItemFactory.ownerId(), "813ff0fbc8171a3062b6bd5cacf7aa2efdfe8de399462b2e030c9dc9c60");
    private static final ItemStack ESPRESSO_ICON = ItemFactory.createHead("Espresso Stack", "POCKET_ESPRESSO_MACHINE", ItemFactory.ownerId(), "666070ce03a545ee4d263bcf27f36338d249d7cb7a2376f92c1673ae134e04b6");
    private static final ItemStack CHALICE_ICON = ItemFactory.createHead("Chalice Stack", "HANDY_BLOOD_CHALICE", ItemFactory.ownerId(), "431cd7ed4e4bf07c3dfd9ba498708e730e69d807335affabc12d87ff542f6a88");
    private static final ItemStack SUPERCELL_ICON = ItemFactory.createHead("Soulflow Stack", "SOULFLOW_SUPERCELL", ItemFactory.ownerId(), "468c1fa4a21ba4f27dcb30ab3bfab0dc22a1e4fcf9ed12c1d7a70feb07f8d7ae");

    /**
     * Item ids handed out through getSoulflowItems; being a HashSet, adding an id that is already
     * present changes nothing.
     */
    private static Set<String> soulflowItems = new HashSet<>(Arrays.asList("SOULFLOW_SUPERCELL", "SOULFLOW_BATTERY", "SOULFLOW_PILE"));
    /**
     * Drawn verbatim after the symbol, so whatever text the setter receives appears as is; it
     * starts as "0".
     */
    private static String soulflowAmount = "0";
    /**
     * The three flags are static and shared by every instance; each one that is true adds a row in
     * render() and 20 units in getHeight().
     */
    private static boolean espressoActive = false;
    private static boolean chaliceActive = false;
    private static boolean supercellActive = false;

    public SoulFlowPanel() {
        super("Soul Flow Display", 0.7F, 0.7F, 2.0F);
    }

    @Override
    public int getHeight() {
        // One 20-unit line for the amount, plus one for each active item. With all three active,
        // the height is 80. This must match the rows drawn in render().
        int height = 20;
        // Matches the early return in render(), which then draws only the amount line.
        if (!Settings.showActiveItems) {
            return 20;
        }

        if (espressoActive) {
            height += 20;
        }

        if (chaliceActive) {
            height += 20;
        }

        if (supercellActive) {
            height += 20;
        }

        return height;
    }

    @Override
    public int getWidth() {
        // Fixed width that does not depend on the length of the amount text.
        return 40;
    }

    @Override
    public boolean isEnabled() {

        // Both the global render switch and the display setting must be on; if either is off the
        // panel reports itself disabled.
        if (!CacheHost.CacheHost.features.RenderState.enabled) {
            return false;
        }
        if (!Settings.soulFlowDisplay) {
            return false;
        }

        return true;
    }

    @Override
    public void render() {
        // Resets the inherited currentLine to 0 at the start of every render.
        currentLine = 0;

        // Soulflow amount next to the soul item
        renderItem(SOULFLOW_ICON);
        // Moves the text 15 units right of the item icon. The next shift undoes it.
        GlStateManager.func_179109_b(15.0F, 0.0F, 0.0F);
        // The §3 formatting code sets the colour of the text that follows it.
        func_73731_b(mc.field_71466_p, "§3⸎" + soulflowAmount,
                0, 4, 61680);
        GlStateManager.func_179109_b(-15.0F, 0.0F, 0.0F);
        // Each active row sits 20 units below the previous one. With chalice and supercell active,
        // they are drawn at 20 and 40.
        int rowOffset = 20;
        if (!Settings.showActiveItems) {
            return;
        }
        // Each active item gets its own line below the amount
        if (chaliceActive) {
            // Shift down to this row and shift back after drawing, so each row starts from the
            // element's origin.
            GlStateManager.func_179109_b(0.0f, rowOffset, 0.0f);
            // Icon and text are drawn at the same y as in the amount line, but inside the row's
            // shifted frame.
            renderItem(CHALICE_ICON);
            func_73731_b(mc.field_71466_p, "§c Active",
                    15, 4, 61680);

            // Undo the shift so the next row, and whatever follows, is not offset.
            GlStateManager.func_179109_b(0.0f, -rowOffset, 0.0f);
            // Only drawn rows advance the offset, so with chalice off and espresso on, espresso
            // lands at 20 instead of 40.
            rowOffset += 20;
        }

        // Rows are drawn in the order chalice, espresso, supercell, while getHeight checks them in
        // a different order; only the number of rows has to agree.
        if (espressoActive) {
            GlStateManager.func_179109_b(0.0f, rowOffset, 0.0f);
            renderItem(ESPRESSO_ICON);
            func_73731_b(mc.field_71466_p, "§c Active", 15,
                    4, 61680);

            GlStateManager.func_179109_b(0.0f, -rowOffset, 0.0f);
            rowOffset += 20;
        }
        if (supercellActive) {
            GlStateManager.func_179109_b(0.0f, rowOffset, 0.0f);
            renderItem(SUPERCELL_ICON);
            func_73731_b(mc.field_71466_p, "§c Active",
                    15, 4, 61680);

            // No increment follows the last row, because nothing is drawn after it.
            GlStateManager.func_179109_b(0.0f, -rowOffset, 0.0f);
        }

    }

    @Override
    public void renderExample() {
        // The preview uses the live static values, so it shows whatever amount and flags are
        // currently set.
        render();
    }

    /**
     * Returns the live set itself, so changes made by callers affect this class.
     */
    static Set getSoulflowItems() {
        return soulflowItems;
    }

    /**
     * Returns its argument so the call can be used inside an expression.
     */
    static String setSoulflowAmount(String s) {
        soulflowAmount = s;
        return s;
    }

    /**
     * Like setSoulflowAmount, this returns the value it was given; the new flag takes effect on
     * the next render and getHeight call, and the two setters below work the same way.
     */
    static boolean setSupercellActive(boolean flag) {
        supercellActive = flag;
        return flag;
    }

    static boolean setEspressoActive(boolean value) {
        espressoActive = value;
        return value;
    }

    static boolean setChaliceActive(boolean value) {
        chaliceActive = value;
        return value;
    }
}
