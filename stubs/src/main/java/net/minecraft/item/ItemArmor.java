// Stand-in for the game's ItemArmor: an armour piece of one material.
package net.minecraft.item;

public class ItemArmor extends Item {

    public enum ArmorMaterial {
        LEATHER, IRON
    }

    private final ArmorMaterial material;

    public ItemArmor(String name, ArmorMaterial material) {
        super(name);
        this.material = material;
    }

    /** getArmorMaterial */
    public ArmorMaterial func_82812_d() {
        return material;
    }
}
