/*
 * Base for HUD panels. Each instance registers itself with HudRegistry when constructed and stores
 * its position as fractions of the scaled screen. Text is drawn relative to the panel's current
 * pixel corner. Subclasses lay out rows through addLine, drawRow and addLines, which place each
 * row 10 pixels below the last by advancing currentLine. These helpers only increment currentLine,
 * so a subclass has to reset it before each render. Positions come from the registry's saved map
 * and fall back to the constructor defaults.
 */
package client.features.hud;

import java.text.NumberFormat;
import java.util.Locale;

import CacheHost.FishingCounterHud.CacheHost.CacheHostMod;
import CacheHost.milestones.MilestoneType;
import client.features.hud.registry.HudRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.item.ItemStack;

/** A HUD panel: drawn by the registry at its relative position; rows are 10 px apart. */
public abstract class HudElement extends Gui {

    protected final Minecraft mc = Minecraft.func_71410_x();
    protected final NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
    private final String label;
    private final float defaultX;
    private final float defaultY;
    public float scale;
    /**
     * The row index for the next line drawn; it is multiplied by 10 for the y offset.
     */
    protected int currentLine;
    protected int panelHeight;
    protected int panelWidth;

    public HudElement(String label, float x, float y) {
        this(label, x, y, 1.0F);
    }

    public HudElement(String label, float x, float y, float scale) {
        this.label = label;
        this.defaultX = x;
        this.defaultY = y;
        this.scale = scale;
        // HudRegistry must already be constructed, because register reads its static instance and
        // fails while that is null.
        HudRegistry.register(this);
    }

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract boolean isEnabled();

    public abstract void render();

    public abstract void renderExample();

    public String getLabel() {
        return label;
    }

    public float getRelativeX() {
        float[] pos = HudRegistry.getPosition(label);
        // A label with no saved entry uses the default passed to the constructor.
        return pos == null ? defaultX : pos[0];
    }

    public float getRelativeY() {
        float[] pos = HudRegistry.getPosition(label);
        return pos == null ? defaultY : pos[1];
    }

    public int getX() {
        // The fraction is scaled to the current screen, so a relative x of 0.25 on a scaled width
        // of 480 gives 120.
        return (int) (getRelativeX() * new ScaledResolution(mc).func_78326_a());
    }

    public int getY() {
        return (int) (getRelativeY() * new ScaledResolution(mc).func_78328_b());
    }

    /** Moves the panel to a point on the scaled screen and saves the position. */
    public void moveTo(int x, int y) {
        ScaledResolution res = new ScaledResolution(mc);
        // This is the inverse of getX and getY: x 120 on a width of 480 saves 0.25.
        HudRegistry.setPosition(label, (float) x / res.func_78326_a(), (float) y / res.func_78328_b());
    }

    @Override
    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        // Offsets are added to the panel corner, so every text helper draws inside the panel
        // wherever it sits.
        super.func_73731_b(font, text, getX() + x, getY() + y, color);
    }

    protected void drawText(String text, int x, int y, int color) {
        func_73731_b(mc.field_71466_p, text, x, y, color);
    }

    protected void renderItem(ItemStack stack) {
        // Items are drawn at the panel corner with no row offset.
        mc.func_175599_af().func_180450_b(stack, getX(), getY());
    }

    protected void addLine(int color, String label, Object value) {
        // currentLine is read and then incremented, so the first line sits at y 0 and the second
        // at y 10.
        drawText(label + " " + value, 0, 10 * currentLine++, color);
    }

    protected void addEntry(int color, String label, MilestoneType type) {
        // Stat values are grouped in the US style, so 1234567 shows as 1,234,567.
        addLine(color, label, numberFormat.format(CacheHostMod.getInstance().getProfile().getStats().get(type)));
    }

    protected void drawRow(int labelColor, int valueColor, String label, String value) {
        drawText(label, 0, 10 * currentLine, labelColor);
        // The value starts after the label plus one space, measured in font width, so label and
        // value read as one line in two colours.
        drawText(value, mc.field_71466_p.func_78256_a(label + " "), 10 * currentLine++, valueColor);
    }

    protected void addLines(int color, String[] lines) {
        for (String line : lines) {
            drawText(line, 0, 10 * currentLine++, color);
        }
    }

    protected void addLines(CounterRow[] entries, int[] counts) {
        for (CounterRow entry : entries) {
            // entry.index must fall within counts, or the lookup throws.
            addLine(entry.color, entry.name, counts[entry.index]);
        }
    }

    protected int calculateHeight(int lines) {
        // This matches the 10-pixel row step used by the line helpers.
        return 10 * lines;
    }

    /** Time since the given moment, as h/m/s; a moment below 0 (never) gives "-". */
    protected static String formatTime(long time) {
        if (time < 0) {
            return "-";
        }
        // The result is whole seconds elapsed, so 3725 seconds shows as 1h 2m 5s.
        long s = (System.currentTimeMillis() - time) / 1000L;
        return s / 3600 + "h " + s / 60 % 60 + "m " + s % 60 + "s";
    }

    /** Entries written as "Name:`slot`RRGGBB", one a line. */
    protected static CounterRow[] parseEntries(String text) {
        return parseEntryList(text.split("\n"));
    }

    protected static CounterRow[] parseEntryList(String[] lines) {
        CounterRow[] entries = new CounterRow[lines.length];
        for (int i = 0; i < lines.length; i++) {
            String[] parts = lines[i].split("`");
            // Each line needs three backtick-separated parts, or the split index or parse throws.
            // For example, Shark`3`FF0000 gives index 3 and colour 0xFF0000.
            entries[i] = new CounterRow(parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2], 16));
        }
        return entries;
    }
}
