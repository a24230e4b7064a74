// Stand-in for the game's NBTBase: one NBT tag; numbers, strings and arrays are held here directly.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.IOException;

/**
 * One catch-all class here; the game has one subclass per tag type, so type checks against those
 * differ.
 */
public class NBTBase {
    private final byte type;
    final Object value;

    /** type: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 7 byte[], 8 String, 11 int[] */
    public NBTBase(int type, Object value) {
        this.type = (byte) type;
        this.value = value;
    }

    /** getId */
    public byte func_74732_a() {
        return type;
    }

    /** copy */
    public NBTBase func_74737_b() {
        if (value instanceof byte[]) {
            return new NBTBase(type, ((byte[]) value).clone());
        }
        if (value instanceof int[]) {
            return new NBTBase(type, ((int[]) value).clone());
        }
        return new NBTBase(type, value);
    }

    /**
     * No nesting limit in this stub; the game throws when compounds or lists nest deeper than 512.
     */
    static NBTBase read(int type, DataInput in) throws IOException {
        switch (type) {
            case 1: return new NBTBase(type, in.readByte());
            case 2: return new NBTBase(type, in.readShort());
            case 3: return new NBTBase(type, in.readInt());
            case 4: return new NBTBase(type, in.readLong());
            case 5: return new NBTBase(type, in.readFloat());
            case 6: return new NBTBase(type, in.readDouble());
            case 7:
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return new NBTBase(type, bytes);
            case 8: return new NBTBase(type, in.readUTF());
            case 9: return NBTTagList.readList(in);
            case 10: return NBTTagCompound.readCompound(in);
            case 11:
                int[] ints = new int[in.readInt()];
                for (int i = 0; i < ints.length; i++) {
                    ints[i] = in.readInt();
                }
                return new NBTBase(type, ints);
            default: throw new IOException("bad tag type " + type);
        }
    }
}
