/*
 * Recognises backpack-like item stacks, turns the inventory bytes stored in their tags into
 * ItemStack arrays, and rebuilds the preview panel's rows from CacheStore. Every lookup string
 * comes from a private table that the static initializer fills and decrypt reads lazily by id, so
 * class initialization completes it before isBackpack, readStacks or sizePattern run. readStacks
 * checks CacheStore.containers first when ContainerPreview.useCache is on, and otherwise parses a
 * gzip NBT payload into an array sized from the item id's first regex group. rebuildPreview reads
 * the same shared CacheStore maps and replaces ContainerPreview's row lists before asking the
 * panel to refresh.
 */
package CacheHost.CacheHost.inventory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import CacheHost.CacheHost.util.ItemUtils;
import CacheHost.cache.CacheStore;
import CacheHost.cache.ContentsFormatter;
import CacheHost.module.CacheHost.ContainerPreview;
import CacheHost.module.CacheHost.PreviewPanel;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class BackpackReader
{
    public static boolean xp = false;
    private String label;
    private static final Pattern sizePattern;
    private ItemStack[] stacks;
    
    /**
     * Returns true when the stack's item id contains one table string, or failing that when the
     * first lore line contains another. A null stack, or a stack whose lore list is empty, gives
     * false. The id test runs first, so an id match never reads the lore.
     */
    public static boolean isBackpack(final ItemStack itemStack) {
        if (itemStack == null) {
            return false;
        }
        // Table slot 5: 13217 is 0x33A1, and 0x33A1 XOR 0x33A4 is 5.
        if (ItemUtils.getItemId(itemStack).contains(decrypt(13217, 29236))) {
            return true;
        }
        // Raw List from ItemUtils; only element 0 is read, cast to String, so a non-String first
        // element would throw ClassCastException.
        final List stringList = ItemUtils.getLore(itemStack);
        if (stringList.size() == 0) {
            return false;
        }
        // Table slot 12, since 13224 is 0x33A8 and 0x33A8 XOR 0x33A4 is 0x0C.
        return ((String) stringList.get(0)).contains(decrypt(13224, -31520));
    }
    
    public BackpackReader(final ItemStack[] stacks) {
        this.stacks = stacks;
    }
    
    /**
     * Rebuilds both preview lists from CacheStore, then refreshes the shared panel. Rows hold
     * strings formatted at call time, not live views, so this must be called again whenever
     * CacheStore changes for the panel to match.
     */
    public static void rebuildPreview() {
        final List rows = ContainerPreview.containerRows;
        // Clearing first means a container removed from CacheStore also disappears from the panel;
        // new rows follow the map's entrySet iteration order.
        rows.clear();
        for (final Map.Entry entry : CacheStore.containers.entrySet()) {
            // Each cached ItemStack array becomes one display string via ContentsFormatter, and
            // the map key becomes the row name.
            final String contents = ContentsFormatter.format((ItemStack[]) entry.getValue());
            rows.add(new PreviewRow((String) entry.getKey(), contents));
        }
        // Text entries need no formatting: each name and contents pair goes straight into a row.
        ContainerPreview.textRows.clear();
        CacheStore.textEntries.forEach((name, contents) -> ContainerPreview.textRows.add(new PreviewRow(name, contents)));
        // Called last so the panel redraws only after both lists are complete.
        PreviewPanel.instance.refresh();
    }

    /**
     * encryptedStrings holds the 13 segments produced by the static block; decryptedStrings caches
     * decrypt's result for each slot, indexed 0 to 12.
     */
    private static final String[] encryptedStrings;
    private static final String[] decryptedStrings;

    static {
        // Unpacks the encrypted string table from two length-prefixed blobs
        final String[] decoded = new String[13];
        // Next free slot in decoded; more than 13 segments across both blobs would throw
        // ArrayIndexOutOfBoundsException at decoded[count++].
        int count = 0;
        String blob = "";
        int blobLength = blob.length();
        // The first segment's length is fixed at 17; each later length is read from the character
        // just before that segment.
        int segmentLength = 17;
        // Starts at -1 because every pass increments position before slicing, so the first slice
        // is [0, 17).
        int position = -1;
        int key = 91;
        boolean secondBlob = false;
        while (blobLength > 0) {
            position++;
            // Worked step: if position 17 holds length 5, the next pass moves position to 18 and
            // slices [18, 23).
            final char[] chars = blob.substring(position, position + segmentLength).toCharArray();
            int index = 0;
            do {
                int mask;
                // The mask cycles with period 7 over the segment's characters, and each character
                // is XORed with key ^ mask; key is 91 for the first blob and 94 for the second.
                switch (index % 7) {
                    case 0: mask = 22; break;
                    case 1: mask = 53; break;
                    case 2: mask = 55; break;
                    case 3: mask = 83; break;
                    case 4: mask = 82; break;
                    case 5: mask = 55; break;
                    default: mask = 60; break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            // Interning makes equal decoded segments share one String instance.
            decoded[count++] = new String(chars).intern();
            // Steps past the segment; if characters remain, the one at position is the next
            // segment's length and the loop repeats.
            if ((position += segmentLength) < blobLength) {
                segmentLength = blob.charAt(position);
                continue;
            }
            // Running out of the second blob means the table is complete.
            if (secondBlob) {
                break;
            }
            // Switches to the second blob with its own first length 6 and key 94, and resets
            // position so its first slice starts at 0.
            blob = "";
            blobLength = blob.length();
            segmentLength = 6;
            position = -1;
            key = 94;
            secondBlob = true;
        }
        // Both tables are assigned before sizePattern is compiled, because decrypt reads both
        // arrays.
        encryptedStrings = decoded;
        decryptedStrings = new String[13];
        Arrays.fill(decryptedStrings, "");
        // Table slot 0, since 13220 XOR 0x33A4 is 0; readStacks rejects any item id this pattern
        // does not match in full.
        sizePattern = Pattern.compile(decrypt(13220, -28098));
    }
    
    /**
     * Maps id to a table slot, returns the cached text if present, and otherwise decodes that
     * slot's segment with two byte keys derived from seed and caches the interned result. Only the
     * first call's seed for a slot matters, because later calls return the cached string.
     */
    private static String decrypt(final int id, final int seed) {
        // XOR with 0x33A4 (13220) folds the ids used in this class onto 0..12; for example 13231
        // (0x33AF) gives 11 and 13216 (0x33A0) gives 4.
        final int index = (id ^ 0x33a4) & 0xffff;
        if (decryptedStrings[index] == null) {
            final char[] chars = encryptedStrings[index].toCharArray();
            int offset;
            // The first stored character, masked to 0..255, picks an offset from this 256-entry
            // table; 255 falls to the default.
            switch (chars[0] & 0xff) {
                case 0: offset = 230; break;
                case 1: offset = 214; break;
                case 2: offset = 100; break;
                case 3: offset = 64; break;
                case 4: offset = 248; break;
                case 5: offset = 81; break;
                case 6: offset = 240; break;
                case 7: offset = 2; break;
                case 8: offset = 246; break;
                case 9: offset = 60; break;
                case 10: offset = 25; break;
                case 11: offset = 98; break;
                case 12: offset = 16; break;
                case 13: offset = 167; break;
                case 14: offset = 215; break;
                case 15: offset = 177; break;
                case 16: offset = 65; break;
                case 17: offset = 136; break;
                case 18: offset = 77; break;
                case 19: offset = 209; break;
                case 20: offset = 186; break;
                case 21: offset = 57; break;
                case 22: offset = 171; break;
                case 23: offset = 220; break;
                case 24: offset = 30; break;
                case 25: offset = 168; break;
                case 26: offset = 208; break;
                case 27: offset = 149; break;
                case 28: offset = 94; break;
                case 29: offset = 216; break;
                case 30: offset = 155; break;
                case 31: offset = 35; break;
                case 32: offset = 10; break;
                case 33: offset = 135; break;
                case 34: offset = 122; break;
                case 35: offset = 157; break;
                case 36: offset = 28; break;
                case 37: offset = 251; break;
                case 38: offset = 242; break;
                case 39: offset = 197; break;
                case 40: offset = 232; break;
                case 41: offset = 125; break;
                case 42: offset = 162; break;
                case 43: offset = 53; break;
                case 44: offset = 148; break;
                case 45: offset = 210; break;
                case 46: offset = 203; break;
                case 47: offset = 193; break;
                case 48: offset = 198; break;
                case 49: offset = 175; break;
                case 50: offset = 69; break;
                case 51: offset = 249; break;
                case 52: offset = 80; break;
                case 53: offset = 5; break;
                case 54: offset = 37; break;
                case 55: offset = 86; break;
                case 56: offset = 46; break;
                case 57: offset = 158; break;
                case 58: offset = 85; break;
                case 59: offset = 7; break;
                case 60: offset = 111; break;
                case 61: offset = 113; break;
                case 62: offset = 154; break;
                case 63: offset = 11; break;
                case 64: offset = 206; break;
                case 65: offset = 184; break;
                case 66: offset = 123; break;
                case 67: offset = 194; break;
                case 68: offset = 160; break;
                case 69: offset = 180; break;
                case 70: offset = 78; break;
                case 71: offset = 213; break;
                case 72: offset = 247; break;
                case 73: offset = 15; break;
                case 74: offset = 20; break;
                case 75: offset = 103; break;
                case 76: offset = 45; break;
                case 77: offset = 250; break;
                case 78: offset = 132; break;
                case 79: offset = 181; break;
                case 80: offset = 52; break;
                case 81: offset = 93; break;
                case 82: offset = 44; break;
                case 83: offset = 225; break;
                case 84: offset = 92; break;
                case 85: offset = 126; break;
                case 86: offset = 8; break;
                case 87: offset = 228; break;
                case 88: offset = 164; break;
                case 89: offset = 140; break;
                case 90: offset = 119; break;
                case 91: offset = 88; break;
                case 92: offset = 33; break;
                case 93: offset = 83; break;
                case 94: offset = 19; break;
                case 95: offset = 56; break;
                case 96: offset = 1; break;
                case 97: offset = 147; break;
                case 98: offset = 172; break;
                case 99: offset = 27; break;
                case 100: offset = 84; break;
                case 101: offset = 137; break;
                case 102: offset = 31; break;
                case 103: offset = 187; break;
                case 104: offset = 118; break;
                case 105: offset = 161; break;
                case 106: offset = 138; break;
                case 107: offset = 176; break;
                case 108: offset = 226; break;
                case 109: offset = 205; break;
                case 110: offset = 196; break;
                case 111: offset = 150; break;
                case 112: offset = 91; break;
                case 113: offset = 185; break;
                case 114: offset = 73; break;
                case 115: offset = 23; break;
                case 116: offset = 238; break;
                case 117: offset = 252; break;
                case 118: offset = 61; break;
                case 119: offset = 183; break;
                case 120: offset = 74; break;
                case 121: offset = 244; break;
                case 122: offset = 58; break;
                case 123: offset = 89; break;
                case 124: offset = 233; break;
                case 125: offset = 146; break;
                case 126: offset = 253; break;
                case 127: offset = 124; break;
                case 128: offset = 3; break;
                case 129: offset = 229; break;
                case 130: offset = 43; break;
                case 131: offset = 222; break;
                case 132: offset = 212; break;
                case 133: offset = 173; break;
                case 134: offset = 32; break;
                case 135: offset = 121; break;
                case 136: offset = 114; break;
                case 137: offset = 49; break;
                case 138: offset = 131; break;
                case 139: offset = 87; break;
                case 140: offset = 17; break;
                case 141: offset = 4; break;
                case 142: offset = 169; break;
                case 143: offset = 127; break;
                case 144: offset = 152; break;
                case 145: offset = 236; break;
                case 146: offset = 153; break;
                case 147: offset = 47; break;
                case 148: offset = 218; break;
                case 149: offset = 217; break;
                case 150: offset = 178; break;
                case 151: offset = 75; break;
                case 152: offset = 245; break;
                case 153: offset = 29; break;
                case 154: offset = 234; break;
                case 155: offset = 224; break;
                case 156: offset = 115; break;
                case 157: offset = 67; break;
                case 158: offset = 143; break;
                case 159: offset = 237; break;
                case 160: offset = 174; break;
                case 161: offset = 68; break;
                case 162: offset = 145; break;
                case 163: offset = 48; break;
                case 164: offset = 96; break;
                case 165: offset = 41; break;
                case 166: offset = 182; break;
                case 167: offset = 179; break;
                case 168: offset = 133; break;
                case 169: offset = 36; break;
                case 170: offset = 190; break;
                case 171: offset = 134; break;
                case 172: offset = 142; break;
                case 173: offset = 34; break;
                case 174: offset = 12; break;
                case 175: offset = 207; break;
                case 176: offset = 14; break;
                case 177: offset = 21; break;
                case 178: offset = 109; break;
                case 179: offset = 99; break;
                case 180: offset = 255; break;
                case 181: offset = 128; break;
                case 182: offset = 141; break;
                case 183: offset = 130; break;
                case 184: offset = 90; break;
                case 185: offset = 40; break;
                case 186: offset = 97; break;
                case 187: offset = 163; break;
                case 188: offset = 159; break;
                case 189: offset = 156; break;
                case 190: offset = 170; break;
                case 191: offset = 108; break;
                case 192: offset = 38; break;
                case 193: offset = 144; break;
                case 194: offset = 71; break;
                case 195: offset = 243; break;
                case 196: offset = 62; break;
                case 197: offset = 9; break;
                case 198: offset = 24; break;
                case 199: offset = 211; break;
                case 200: offset = 63; break;
                case 201: offset = 117; break;
                case 202: offset = 76; break;
                case 203: offset = 200; break;
                case 204: offset = 192; break;
                case 205: offset = 254; break;
                case 206: offset = 59; break;
                case 207: offset = 204; break;
                case 208: offset = 241; break;
                case 209: offset = 202; break;
                case 210: offset = 104; break;
                case 211: offset = 26; break;
                case 212: offset = 201; break;
                case 213: offset = 105; break;
                case 214: offset = 51; break;
                case 215: offset = 189; break;
                case 216: offset = 223; break;
                case 217: offset = 191; break;
                case 218: offset = 18; break;
                case 219: offset = 221; break;
                case 220: offset = 13; break;
                case 221: offset = 219; break;
                case 222: offset = 106; break;
                case 223: offset = 112; break;
                case 224: offset = 120; break;
                case 225: offset = 129; break;
                case 226: offset = 82; break;
                case 227: offset = 0; break;
                case 228: offset = 107; break;
                case 229: offset = 70; break;
                case 230: offset = 72; break;
                case 231: offset = 227; break;
                case 232: offset = 50; break;
                case 233: offset = 199; break;
                case 234: offset = 195; break;
                case 235: offset = 101; break;
                case 236: offset = 188; break;
                case 237: offset = 79; break;
                case 238: offset = 165; break;
                case 239: offset = 95; break;
                case 240: offset = 110; break;
                case 241: offset = 42; break;
                case 242: offset = 151; break;
                case 243: offset = 22; break;
                case 244: offset = 102; break;
                case 245: offset = 54; break;
                case 246: offset = 239; break;
                case 247: offset = 166; break;
                case 248: offset = 39; break;
                case 249: offset = 139; break;
                case 250: offset = 235; break;
                case 251: offset = 231; break;
                case 252: offset = 66; break;
                case 253: offset = 116; break;
                case 254: offset = 6; break;
                default: offset = 55; break;
            }
            // Low byte of seed minus offset, wrapped into 0..255. Example: seed 13398 is 0x3456
            // with low byte 86; with offset 100 the difference is -14, wrapped to 242.
            int evenKey = (seed & 0xff) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }
            // Second byte of seed's low 16 bits, wrapped the same way: for 13398 that byte is 0x34
            // = 52, and 52 - 100 wraps to 208. A negative seed first becomes its two's-complement
            // low half, e.g. -29257 becomes 0x8DB7.
            int oddKey = ((seed & 0xffff) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions use separate rolling keys
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    // Rotates the 8-bit key right by 3 and mixes in the character just decoded, so
                    // each output depends on all earlier ones of the same parity; key 0x01 rotates
                    // to 0x20 before the XOR.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            // Once stored, later calls skip decoding entirely and ignore their seed.
            decryptedStrings[index] = new String(chars).intern();
        }
        return decryptedStrings[index];
    }

    
    /**
     * Returns the stack's stored inventory, or null for a null stack, an empty id, an id the size
     * pattern rejects, or a payload that fails to decompress. A cache hit returns the very array
     * held in CacheStore, so changing it changes the cache; freshly parsed arrays are not written
     * to the cache.
     */
    public static ItemStack[] readStacks(final ItemStack itemStack) {
        if (itemStack == null) {
            return null;
        }
        final String itemId = ItemUtils.getItemId(itemStack);
        // An empty item id stops here, before the cache or the tag is touched.
        if (itemId.equals("")) {
            return null;
        }
        // With caching on, a hit keyed by the stack's UUID skips all NBT parsing; getOrDefault
        // with null lets a miss fall through to parsing.
        if (ContainerPreview.useCache) {
            final ItemStack[] cached = CacheStore.containers.getOrDefault(ItemUtils.getUuid(itemStack), null);
            if (cached != null) {
                return cached;
            }
        }
        // Table slot 4 names a sub-compound of the stack's tag; the tag returned here is
        // dereferenced directly, so the stack must carry one.
        final NBTTagCompound dataCompound = itemStack.func_77978_p().func_74775_l(decrypt(13216, -29257));
        // matches() requires the whole item id to fit the pattern; group 1 later selects the slot
        // count.
        final Matcher matcher = BackpackReader.sizePattern.matcher(itemId);
        if (!matcher.matches()) {
            return null;
        }
        byte[] data = null;
        // Takes the bytes of the first key, in key-set iteration order, that ends with one table
        // string or equals another; with no such key data stays null.
        for (final String key : dataCompound.func_150296_c()) {
            if (key.endsWith(decrypt(13218, -11126)) || key.equals(decrypt(13228, -26658))) {
                data = dataCompound.func_74770_j(key);
                break;
            }
        }
        // The slot count comes from group 1: its hashCode picks a case and equals confirms it,
        // guarding against hash collisions. The four accepted values give 9, 18, 27 or 36 slots;
        // anything else leaves size at 0.
        try {
            final String firstGroup = matcher.group(1);
            int size = 0;
            switch (firstGroup.hashCode()) {
                case 79011047:
                    if (firstGroup.equals(decrypt(13221, 13398))) {
                        size = 9;
                    }
                    break;
                case -2024701067:
                    if (firstGroup.equals(decrypt(13231, -15011))) {
                        size = 18;
                    }
                    break;
                case 72205083:
                    if (firstGroup.equals(decrypt(13222, 9860))) {
                        size = 27;
                    }
                    break;
                case 1001584602:
                    if (firstGroup.equals(decrypt(13229, -21129))) {
                        size = 36;
                    }
                    break;
                default:
                    break;
            }
            // Without data the method returns this array of size null slots, for instance 27 empty
            // slots.
            ItemStack[] array = new ItemStack[size];
            if (data != null) {
                // The payload is gzip-compressed NBT; a malformed stream throws IOException, which
                // the catch below turns into null.
                final NBTTagCompound root = CompressedStreamTools.func_74796_a(new ByteArrayInputStream(data));
                // Tag type 10 asks for a list of compounds, one per slot.
                final NBTTagList list = root.func_150295_c("", 10);
                // A longer list wins over the id's size: 30 entries with size 27 resizes the array
                // to 30, so no entry is dropped.
                if (list.func_74745_c() > size) {
                    size = list.func_74745_c();
                    array = new ItemStack[size];
                }
                // Slot index equals list position, so item order follows the payload.
                for (int index = 0; index < size; index++) {
                    final NBTTagCompound entry = list.func_150305_b(index);
                    // An entry whose short field holds 142 and which carries a nested compound
                    // whose inner string equals a table value gets that short rewritten to 392
                    // before its stack is built.
                    if (entry.func_74765_d(decrypt(13223, -5694)) == 142 && entry.func_74764_b(decrypt(13219, -21915))) {
                        final NBTTagCompound inner = entry.func_74775_l(decrypt(13219, -21915));
                        if (inner.func_74764_b(decrypt(13216, -29257))
                                && inner.func_74775_l(decrypt(13216, -29257)).func_74779_i(decrypt(13223, -5694)).equals(decrypt(13230, 16485))) {
                            // This edits only the compound decoded from the byte array above, so
                            // the original item's tag keeps its value.
                            entry.func_74777_a(decrypt(13223, -5694), (short) 392);
                        }
                    }
                    // Built after any rewrite, so the stack sees the changed short field.
                    array[index] = ItemStack.func_77949_a(entry);
                }
            }
            return array;
        } catch (IOException e) {
            return null;
        }
    }
}
