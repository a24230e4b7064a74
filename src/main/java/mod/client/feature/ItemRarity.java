/*
 * Finds an item stack's rarity by matching a compiled pattern against each string in a list inside
 * the stack's tag data, then taking the first Rarity whose prefix starts a named group of the
 * match. The pattern and the tag keys come from decrypt, which reads a four-slot table filled by
 * the static initializer, so that table must exist before PATTERN is compiled. Results, including
 * "no rarity" stored as null, are remembered in two public HashMaps, one keyed by stack and one by
 * item id, which nothing here ever clears.
 */
package mod.client.feature;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import CacheHost.CacheHost.ChestBounds.Rarity;
import CacheHost.CacheHost.util.ItemUtils;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ItemRarity {
    // Maps the first character of an encoded string to the offset of its key
    private static final int[] SUBSTITUTION = {
            152, 47, 245, 214, 150, 25, 197, 1, 134, 120,
            61, 180, 133, 177, 41, 14, 93, 176, 112, 146,
            159, 207, 188, 192, 179, 164, 124, 204, 143, 31,
            74, 107, 97, 234, 65, 203, 255, 58, 95, 144,
            239, 109, 148, 235, 40, 79, 238, 77, 252, 9,
            108, 129, 29, 128, 190, 244, 210, 105, 251, 21,
            231, 71, 149, 69, 206, 170, 158, 153, 119, 26,
            236, 195, 228, 76, 22, 55, 209, 147, 135, 85,
            12, 96, 6, 227, 44, 23, 15, 30, 137, 42,
            34, 113, 89, 125, 183, 16, 184, 18, 24, 51,
            215, 56, 140, 138, 7, 57, 216, 224, 100, 43,
            36, 250, 87, 162, 45, 199, 35, 0, 99, 242,
            92, 13, 110, 49, 171, 104, 48, 63, 3, 54,
            115, 5, 200, 157, 130, 132, 230, 151, 75, 174,
            213, 117, 62, 205, 136, 106, 123, 94, 64, 118,
            160, 98, 154, 37, 168, 91, 131, 201, 237, 229,
            116, 66, 121, 19, 2, 88, 70, 254, 249, 141,
            232, 173, 233, 38, 253, 139, 211, 145, 83, 223,
            27, 217, 127, 122, 111, 165, 103, 126, 4, 39,
            166, 167, 28, 220, 84, 181, 212, 82, 80, 198,
            240, 222, 185, 81, 241, 78, 60, 247, 218, 163,
            90, 248, 52, 178, 246, 101, 32, 243, 189, 11,
            219, 182, 73, 193, 20, 225, 186, 175, 191, 67,
            208, 8, 202, 226, 155, 46, 196, 33, 142, 194,
            169, 53, 161, 187, 68, 172, 10, 72, 50, 221,
            86, 156, 114, 59, 102, 17
    };
    /**
     * Compiled once in the static initializer; getRarity uses only the first match in each list
     * entry.
     */
    private static final Pattern PATTERN;
    /**
     * A stored null marks a stack already found to have no rarity, which is why lookups test
     * containsKey instead of checking get for null.
     */
    public static Map<ItemStack, Rarity> stackCache;
    /**
     * Keyed by item id; empty ids are never stored.
     */
    public static Map<String, Rarity> nameCache;
    /**
     * Both arrays have four slots, so decrypt accepts only indices that map to slots 0 through 3.
     */
    private static final String[] ENCRYPTED_STRINGS;
    private static final String[] DECRYPTED_STRINGS;

    static {
        // Unpacks two blocks of length-prefixed entries, each entry XOR-masked with its block's key
        String[] decoded = new String[4];
        // Each decoded entry goes into the next free slot of decoded; more than four entries would
        // throw ArrayIndexOutOfBoundsException.
        int count = 0;
        String data = "";
        int dataLength = "".length();
        int entryLength = 6;
        // Starting at -1 lets the increment at the top of the loop land on index 0 for the first
        // entry.
        int position = -1;
        int key = 19;
        boolean lastBlock = false;
        // The loop runs only while the current block has characters; the first entry's length is
        // preset, and each later length is read from the character that follows the previous
        // entry.
        while (dataLength > 0) {
            position++;
            char[] chars = data.substring(position, position + entryLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 61;
                        break;
                    case 1:
                        mask = 9;
                        break;
                    case 2:
                        mask = 57;
                        break;
                    case 3:
                        mask = 115;
                        break;
                    case 4:
                        mask = 11;
                        break;
                    case 5:
                        mask = 33;
                        break;
                    default:
                        mask = 124;
                        break;
                }
                // The effective mask is key ^ mask; for example, key 19 with mask 61 gives 46.
                // Masks repeat every seven characters, so positions 0 and 7 share one.
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            // This moves position onto the length character, and the next pass's increment steps
            // past it.
            position += entryLength;
            if (position < dataLength) {
                entryLength = data.charAt(position);
                continue;
            }
            // Once the second block ends the loop stops; otherwise the first block has just ended,
            // and state switches to the second block, with its own first length of 7 and key 54.
            if (lastBlock) {
                break;
            }
            data = "";
            dataLength = "".length();
            entryLength = 7;
            position = -1;
            key = 54;
            lastBlock = true;
        }
        ENCRYPTED_STRINGS = decoded;
        DECRYPTED_STRINGS = new String[4];
        Arrays.fill(DECRYPTED_STRINGS, "");
        // This must run after both tables are assigned, because decrypt reads them.
        PATTERN = Pattern.compile(decrypt(-21387, -1366));
        stackCache = new HashMap<>();
        nameCache = new HashMap<>();
    }

    private ItemRarity() {
    }

    /**
     * Get the rarity of an item, caching the result per stack and per item id.
     */
    public static Rarity getRarity(final ItemStack itemStack) {
        // Stacks that fail this check return null without touching either cache.
        if (itemStack == null || !itemStack.func_77942_o()) {
            return null;
        }
        if (ItemRarity.stackCache.containsKey(itemStack)) {
            return ItemRarity.stackCache.get(itemStack);
        }
        final NBTTagCompound compound = itemStack.func_179543_a(decrypt(-21388, 15548), false);
        // A null from these checks is not cached, so the same stack is checked again on every
        // call.
        if (compound == null || !compound.func_74764_b(decrypt(-21385, 17544))) {
            return null;
        }
        if (ItemUtils.getExtraAttributes(itemStack) == null) {
            ItemRarity.stackCache.put(itemStack, null);
            return null;
        }
        final String id = ItemUtils.getItemId(itemStack);
        // A hit by id returns early without adding the stack to stackCache.
        if (!id.isEmpty() && ItemRarity.nameCache.containsKey(id)) {
            return ItemRarity.nameCache.get(id);
        }
        // Tag type 8 is the NBT string type, so the entries are read as strings.
        final NBTTagList list = compound.func_150295_c(decrypt(-21385, 17544), 8);
        for (int i = 0; i < list.func_74745_c(); ++i) {
            final String string = list.func_150307_f(i);
            final Matcher matcher = ItemRarity.PATTERN.matcher(string);
            if (!matcher.find()) {
                continue;
            }
            // Matcher.group throws IllegalArgumentException if the pattern has no group with this
            // name.
            final String group = matcher.group(decrypt(-21386, 4709));
            // When prefixes overlap, the first enum constant in declaration order wins.
            for (final Rarity rarity : Rarity.values()) {
                if (group.startsWith(rarity.getPrefix())) {
                    ItemRarity.stackCache.put(itemStack, rarity);
                    if (!id.isEmpty()) {
                        ItemRarity.nameCache.put(id, rarity);
                    }
                    return rarity;
                }
            }
        }
        if (!id.isEmpty()) {
            ItemRarity.nameCache.put(id, null);
        }
        ItemRarity.stackCache.put(itemStack, null);
        return null;
    }

    // Decodes and caches one of the encoded strings; each character is XORed with a rolling key
    private static String decrypt(final int index, final int seed) {
        // The slot is the low 16 bits of index XOR 0xffffac76; for example, -21387 is 0xFFFFAC75,
        // which gives slot 3, and -21388, -21385 and -21386 give slots 2, 1 and 0.
        final int slot = (index ^ 0xffffac76) & 0xffff;
        if (ItemRarity.DECRYPTED_STRINGS[slot] == null) {
            final char[] chars = ItemRarity.ENCRYPTED_STRINGS[slot].toCharArray();
            // Both byte keys are seed bytes minus this offset, wrapped into 0..255. For seed -1366
            // (0xFFFFFAAA) the bases are 170 for even positions and 250 for odd ones.
            final int offset = SUBSTITUTION[chars[0] & 0xff];
            int evenKey = (seed & 0xff) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xffff) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    // The key is rotated right by 3 within 8 bits and then XORed with the
                    // character just decoded, so every later key depends on the earlier output.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            // Storing the result lets later calls for the same slot return it straight from the
            // array.
            ItemRarity.DECRYPTED_STRINGS[slot] = new String(chars).intern();
        }
        return ItemRarity.DECRYPTED_STRINGS[slot];
    }
}
