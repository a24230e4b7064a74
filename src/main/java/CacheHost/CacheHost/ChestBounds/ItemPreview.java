package CacheHost.CacheHost.ChestBounds;

import java.awt.Color;

import net.minecraft.item.ItemStack;

public class ItemPreview {
    public ItemStack[] ChestBounds;
    public int LabelButton;
    public int HoverButton;
    public String FishingCounterHud;
    public Color CacheHost;

    public ItemPreview(ItemStack[] cb, int HX, int HY, String FHC, Color c) {
        this.ChestBounds = cb;
        this.LabelButton = HX;
        this.HoverButton = HY;
        this.FishingCounterHud = FHC;
        this.CacheHost = c;
    }
}
