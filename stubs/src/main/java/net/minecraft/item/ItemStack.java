// Stand-in for the game's ItemStack: an item, a count and an NBT tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    private final Item item;
    public int field_77994_a;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.field_77994_a = count;
    }

    /** getItem */
    public Item func_77973_b() {
        return item;
    }

    /** hasTagCompound */
    public boolean func_77942_o() {
        return tag != null;
    }

    /** getTagCompound */
    public NBTTagCompound func_77978_p() {
        return tag;
    }

    /** setTagCompound */
    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    /** getSubCompound: the compound under key in the tag, made when create is set */
    public NBTTagCompound func_179543_a(String key, boolean create) {
        if (tag != null && tag.func_150297_b(key, 10)) {
            return tag.func_74775_l(key);
        }
        if (!create) {
            return null;
        }
        if (tag == null) {
            tag = new NBTTagCompound();
        }
        NBTTagCompound sub = new NBTTagCompound();
        tag.func_74782_a(key, sub);
        return sub;
    }

    /** getDisplayName: display.Name from the tag, else the item's name */
    public String func_82833_r() {
        NBTTagCompound display = func_179543_a("display", false);
        if (display != null && display.func_150297_b("Name", 8)) {
            return display.func_74779_i("Name");
        }
        // Falls back to the registry name, such as "arrow"; the game gives the translated item
        // name.
        return item.name;
    }

    /** copyItemStack */
    public static ItemStack func_77944_b(ItemStack stack) {
        if (stack == null) {
            return null;
        }
        ItemStack copy = new ItemStack(stack.item, stack.field_77994_a);
        if (stack.tag != null) {
            copy.tag = (NBTTagCompound) stack.tag.func_74737_b();
        }
        return copy;
    }

    /** loadItemStackFromNBT: id (a name), Count and tag; null when the id is missing or a number (the host knows no numeric ids) */
    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        if (!nbt.func_150297_b("id", 8)) {
            return null;
        }
        // Damage is not read, unlike the game, which sets it from the Damage short.
        ItemStack stack = new ItemStack(Item.getByName(nbt.func_74779_i("id")), nbt.func_74762_e("Count"));
        if (nbt.func_150297_b("tag", 10)) {
            stack.tag = nbt.func_74775_l("tag");
        }
        return stack;
    }
}
