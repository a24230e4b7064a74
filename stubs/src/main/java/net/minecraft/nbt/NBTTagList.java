// Stand-in for the game's NBTTagList: a list of tags of one type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<NBTBase>();
    private byte tagType;

    public NBTTagList() {
        super(9, null);
    }

    /** appendTag */
    public void func_74742_a(NBTBase tag) {
        // A tag of another type is still added here; the game warns and drops it.
        if (tags.isEmpty()) {
            tagType = tag.func_74732_a();
        }
        tags.add(tag);
    }

    /** tagCount */
    public int func_74745_c() {
        return tags.size();
    }

    /** getTagType */
    public int func_150303_d() {
        return tagType;
    }

    /** getCompoundTagAt: an empty compound when out of range or not a compound */
    public NBTTagCompound func_150305_b(int i) {
        if (i >= 0 && i < tags.size() && tags.get(i) instanceof NBTTagCompound) {
            return (NBTTagCompound) tags.get(i);
        }
        return new NBTTagCompound();
    }

    /** getStringTagAt: "" when out of range or not a string */
    public String func_150307_f(int i) {
        // A non-string element gives "" here; the game gives that tag's text form.
        if (i >= 0 && i < tags.size() && tags.get(i).func_74732_a() == 8) {
            return (String) tags.get(i).value;
        }
        return "";
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tags) {
            copy.func_74742_a(tag.func_74737_b());
        }
        return copy;
    }

    static NBTTagList readList(DataInput in) throws IOException {
        int type = in.readByte();
        int count = in.readInt();
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < count; i++) {
            list.func_74742_a(NBTBase.read(type, in));
        }
        return list;
    }
}
