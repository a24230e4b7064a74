// Stand-in for the game's NBTTagCompound: named tags, with the getters and setters the mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public class NBTTagCompound extends NBTBase {
    /**
     * Keeps insertion order for the key set; the game's map gives no fixed order.
     */
    private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

    public NBTTagCompound() {
        super(10, null);
    }

    /** getKeySet */
    public Set<String> func_150296_c() {
        return tags.keySet();
    }

    /** setTag */
    public void func_74782_a(String key, NBTBase tag) {
        tags.put(key, tag);
    }

    /** setString */
    public void func_74778_a(String key, String value) {
        tags.put(key, new NBTBase(8, value));
    }

    /** setShort */
    public void func_74777_a(String key, short value) {
        tags.put(key, new NBTBase(2, value));
    }

    /** hasKey */
    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    /** hasKey of a type; 99 matches any number */
    public boolean func_150297_b(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag == null) {
            return false;
        }
        int id = tag.func_74732_a();
        return id == type || type == 99 && id >= 1 && id <= 6;
    }

    private Number number(String key) {
        NBTBase tag = tags.get(key);
        return tag != null && tag.value instanceof Number ? (Number) tag.value : 0;
    }

    /** getShort */
    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    /** getInteger */
    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    /** getString */
    public String func_74779_i(String key) {
        return func_150297_b(key, 8) ? (String) tags.get(key).value : "";
    }

    /** getByteArray */
    public byte[] func_74770_j(String key) {
        return func_150297_b(key, 7) ? (byte[]) tags.get(key).value : new byte[0];
    }

    /** getCompoundTag: an empty compound when missing */
    public NBTTagCompound func_74775_l(String key) {
        return func_150297_b(key, 10) ? (NBTTagCompound) tags.get(key) : new NBTTagCompound();
    }

    /** getTagList: an empty list when missing or holding another type */
    public NBTTagList func_150295_c(String key, int type) {
        if (func_150297_b(key, 9)) {
            NBTTagList list = (NBTTagList) tags.get(key);
            if (list.func_74745_c() == 0 || list.func_150303_d() == type) {
                return list;
            }
        }
        return new NBTTagList();
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            copy.tags.put(e.getKey(), e.getValue().func_74737_b());
        }
        return copy;
    }

    static NBTTagCompound readCompound(DataInput in) throws IOException {
        NBTTagCompound compound = new NBTTagCompound();
        for (int type; (type = in.readByte()) != 0;) {
            String key = in.readUTF();
            compound.tags.put(key, NBTBase.read(type, in));
        }
        return compound;
    }

    /**
     * NBT from JSON: objects are compounds, arrays lists, whole numbers ints (longs when large), other numbers doubles,
     * booleans bytes; the strings "[B;1,2]" and "[I;1,2]" are byte and int arrays.
     */
    public static NBTTagCompound fromJson(String json) {
        return (NBTTagCompound) fromJson(new JsonParser().parse(json));
    }

    private static NBTBase fromJson(JsonElement e) {
        if (e.isJsonObject()) {
            NBTTagCompound compound = new NBTTagCompound();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                compound.tags.put(entry.getKey(), fromJson(entry.getValue()));
            }
            return compound;
        }
        if (e.isJsonArray()) {
            NBTTagList list = new NBTTagList();
            for (JsonElement item : e.getAsJsonArray()) {
                list.func_74742_a(fromJson(item));
            }
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return new NBTBase(1, (byte) (p.getAsBoolean() ? 1 : 0));
        }
        String s = p.getAsString();
        if (p.isNumber()) {
            if (s.matches("-?\\d+")) {
                long l = Long.parseLong(s);
                return l == (int) l ? new NBTBase(3, (int) l) : new NBTBase(4, l);
            }
            return new NBTBase(6, Double.parseDouble(s));
        }
        if (s.matches("\\[[BI];[-\\d,]*\\]")) {
            String[] parts = s.substring(3, s.length() - 1).split(",", -1);
            int n = s.length() == 4 ? 0 : parts.length;
            byte[] bytes = new byte[n];
            int[] ints = new int[n];
            for (int i = 0; i < n; i++) {
                ints[i] = Integer.parseInt(parts[i]);
                bytes[i] = (byte) ints[i];
            }
            return s.charAt(1) == 'B' ? new NBTBase(7, bytes) : new NBTBase(11, ints);
        }
        return new NBTBase(8, s);
    }
}
