package CacheHost.client.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemUtil {

    /** The item's own key (its uuid in ExtraAttributes), or "" when it has none. */
    public static String decode(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null) {
            return "";
        }
        return tag.func_74775_l("ExtraAttributes").func_74779_i("uuid");
    }
}
