// Stand-in for the game's TileEntityChest: a chest and how many players have it open.
package net.minecraft.tileentity;

public class TileEntityChest extends TileEntity {
    public int field_145987_o;
}
