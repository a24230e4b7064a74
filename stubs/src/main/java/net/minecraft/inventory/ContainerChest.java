// Stand-in for the game's ContainerChest: an open chest window over the chest's inventory.
package net.minecraft.inventory;

public class ContainerChest extends Container {
    private final IInventory chest;

    /** Host: the chest window the server opened, with its window id. */
    public ContainerChest(int windowId, IInventory chest) {
        this.field_75152_c = windowId;
        this.chest = chest;
    }

    /** getLowerChestInventory */
    public IInventory func_85151_d() {
        return chest;
    }
}
