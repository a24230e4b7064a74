// Stand-in for the game's PropertyDirection: a named block property holding an EnumFacing.
package net.minecraft.block.properties;

public class PropertyDirection {
    private final String name;

    private PropertyDirection(String name) {
        this.name = name;
    }

    /** create */
    public static PropertyDirection func_177714_a(String name) {
        // Holds no allowed facings, unlike the game's property.
        return new PropertyDirection(name);
    }

    /** getName */
    public String func_177701_a() {
        return name;
    }
}
