// Stand-in for the game's Container: an open inventory window; only its id is kept.
package net.minecraft.inventory;

public class Container {
    public int field_75152_c;
}
