/*
 * Keeps ten integer counters for one stat key and moves them to and from a JSON object. process
 * tallies updates by a numeric kind, onMessage tallies chat messages by which text pattern they
 * contain first, and add accumulates an amount total alongside a count of additions. The first two
 * persist at once through save while add does not. buildJson writes every counter as a string
 * property and applyJson overwrites every counter from a supplied object. All property names and
 * match patterns come from decrypt, which reads entries from a static table built once by the
 * static initializer and caches each decoded entry.
 */
package CacheHost.CacheHost.CacheHost;

import com.google.gson.JsonObject;

import CacheHost.FishingCounterHud.CacheHost.CacheHostMod;
import net.minecraft.util.ChatComponentText;

/**
 * Inherits save, getInt and the buildJson, applyJson and getKey contract from StatStore; no
 * counter is guarded by synchronization.
 */
public class EventCounterStore extends StatStore {
    /**
     * Resolved when the object is constructed, since field initializers run before the constructor
     * body; it is held for the store's whole life and only exposed through getMod.
     */
    private final CacheHostMod mod = CacheHostMod.getInstance();
    /**
     * All counters start at zero by Java default and change only through process, onMessage, add
     * and applyJson.
     */
    private int firstKindCount;
    private int fourthKindCount;
    private int secondKindCount;
    private int firstPatternCount;
    /**
     * Sum of every amount passed to add; as an int it wraps past Integer.MAX_VALUE, so 2147483647
     * plus 1 becomes -2147483648.
     */
    private int amountTotal;
    /**
     * Number of add calls, including calls with zero or negative amounts, so it cannot be derived
     * from amountTotal.
     */
    private int amountCount;
    private int thirdKindCount;
    private int thirdPatternCount;
    private int fourthPatternCount;
    private int secondPatternCount;

    /**
     * Identifier returned by getKey; set once in the constructor and never changed.
     */
    private final String key;

    public EventCounterStore(String key) {
        this.key = key;
    }

    // Counts one update of the given kind (0 to 3); other kinds are not counted.
    public void process(int kind) {
        // Kinds are checked in the order 0, 1, 2, 3; a kind such as 4 or -1 matches no branch and
        // leaves every counter as it was.
        if (kind == 0) {
            firstKindCount += 1;
        } else if (kind == 1) {
            secondKindCount += 1;
        } else if (kind == 2) {
            thirdKindCount += 1;
        } else if (kind == 3) {
            fourthKindCount += 1;
        }
        // Runs for every kind, so even an uncounted kind causes a save.
        this.save();
    }

    // Counts the first matching pattern in the message text; messages without a match are ignored.
    public void onMessage(ChatComponentText message) {
        // func_150260_c supplies the text matched below; matching is a case-sensitive substring
        // search through String.contains.
        String text = message.func_150260_c();
        // The chain stops at the first pattern found, so a message containing both the first and
        // third patterns increments only firstPatternCount.
        if (text.contains(decrypt(-22933, -12092))) {
            firstPatternCount += 1;
        } else if (text.contains(decrypt(-22937, 8091))) {
            secondPatternCount += 1;
        } else if (text.contains(decrypt(-22929, 29542))) {
            thirdPatternCount += 1;
        } else if (text.contains(decrypt(-22941, -22673))) {
            fourthPatternCount += 1;
        } else {
            // Returning here skips save, so a message that matches nothing causes no write.
            return;
        }
        save();
    }

    /**
     * Accumulates without saving; unlike process and onMessage, the new values reach storage only
     * when a later save happens.
     */
    public void add(int amount) {
        amountTotal += amount;
        // Example: add(5) then add(-2) leaves amountTotal at 3 and amountCount at 2.
        amountCount++;
    }

    @Override
    public JsonObject buildJson() {
        // A fresh object is built on each call, so callers may change the returned object without
        // affecting the store's fields.
        JsonObject object = new JsonObject();
        // Counters are written as JSON strings rather than numbers; a count of 7 becomes the
        // string "7".
        object.addProperty(decrypt(-22931, -5906), String.valueOf(firstKindCount));
        object.addProperty(decrypt(-22940, 19430), String.valueOf(secondKindCount));
        object.addProperty(decrypt(-22938, -27660), String.valueOf(thirdKindCount));
        object.addProperty(decrypt(-22936, -4905), String.valueOf(fourthKindCount));
        object.addProperty(decrypt(-22935, 15176), String.valueOf(secondPatternCount));
        object.addProperty(decrypt(-22943, 19214), String.valueOf(thirdPatternCount));
        object.addProperty(decrypt(-22939, 30427), String.valueOf(fourthPatternCount));
        object.addProperty(decrypt(-22934, 30800), String.valueOf(firstPatternCount));
        // Both amount fields are written, so a reader can rebuild the pair exactly as add left it.
        object.addProperty(decrypt(-22944, -17979), String.valueOf(amountTotal));
        object.addProperty(decrypt(-22930, -7508), String.valueOf(amountCount));
        return object;
    }

    @Override
    public void applyJson(JsonObject cfg) {
        // Every counter is assigned from cfg, so no in-memory value from before the call survives;
        // what an absent or malformed property turns into depends on getInt in StatStore.
        firstKindCount = getInt(cfg, decrypt(-22931, -5906));
        secondKindCount = getInt(cfg, decrypt(-22940, 19430));
        thirdKindCount = getInt(cfg, decrypt(-22938, -27660));
        fourthKindCount = getInt(cfg, decrypt(-22936, -4905));
        secondPatternCount = getInt(cfg, decrypt(-22932, -3937));
        thirdPatternCount = getInt(cfg, decrypt(-22943, 19214));
        fourthPatternCount = getInt(cfg, decrypt(-22939, 30427));
        firstPatternCount = getInt(cfg, decrypt(-22934, 30800));
        // amountTotal and amountCount are restored independently, so they describe the same
        // additions only if both came from the same saved object.
        amountTotal = getInt(cfg, decrypt(-22944, -17979));
        amountCount = getInt(cfg, decrypt(-22930, -7508));
    }

    /**
     * Accessors return current values only; none of them triggers a save or a decode.
     */
    public CacheHostMod getMod() { return mod; }
    public int getFirstKindCount() { return firstKindCount; }
    public int getFourthKindCount() { return fourthKindCount; }
    public int getSecondKindCount() { return secondKindCount; }
    public int getThirdKindCount() { return thirdKindCount; }
    public int getSecondPatternCount() { return secondPatternCount; }
    public int getThirdPatternCount() { return thirdPatternCount; }
    public int getFourthPatternCount() { return fourthPatternCount; }
    public int getFirstPatternCount() { return firstPatternCount; }
    public int getAmountTotal() { return amountTotal; }
    public int getAmountCount() { return amountCount; }
    @Override
    public String getKey() { return key; }
    /**
     * ENCRYPTED_STRINGS holds the static initializer's first-stage output; DECRYPTED_STRINGS is
     * the per-entry cache that decrypt fills and reads, using the same index.
     */
    private static final String[] ENCRYPTED_STRINGS;
    private static final String[] DECRYPTED_STRINGS;

    // Splits the encoded blocks into length-prefixed parts and decodes each part into the string table.
    static {
        // The table has 15 slots, so the two blocks together can yield at most 15 parts before
        // count runs past the array end.
        String[] decoded = new String[15];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        // The first part of the first block has this fixed length; every later part's length is
        // read from the character that follows the previous part.
        int partLength = 12;
        // Starting at -1 lets the pos++ at the top of each pass land on index 0 for the first part
        // and step over the length character for every later part.
        int pos = -1;
        int base = 2;
        boolean secondBlock = false;
        // The loop runs only while the current block is non-empty; it ends through the break after
        // the second block or when a block has no characters.
        while (dataLength > 0) {
            pos++;
            // Example: with pos at 0 and partLength 12 this takes characters 0 to 11; pos then
            // becomes 12, the character at 12 gives the next length, and the next pass starts at
            // 13.
            char[] chars = data.substring(pos, pos + partLength).toCharArray();
            int index = 0;
            do {
                int mask;
                // The mask cycles with period 7 over a part's positions, so positions 0 and 7
                // share a mask; each mask is combined with base by XOR before use.
                switch (index % 7) {
                case 0:
                    mask = 9;
                    break;
                case 1:
                    mask = 88;
                    break;
                case 2:
                    mask = 5;
                    break;
                case 3:
                    mask = 73;
                    break;
                case 4:
                    mask = 113;
                    break;
                case 5:
                    mask = 53;
                    break;
                default:
                    mask = 45;
                    break;
                }
                // XOR with base ^ mask is its own inverse, so the same step both encodes and
                // decodes a part.
                chars[index] = (char) (chars[index] ^ (base ^ mask));
                index++;
            } while (index < chars.length);
            // Parts are stored in the order they are read, which fixes each entry's index for
            // decrypt.
            decoded[count++] = new String(chars).intern();
            pos += partLength;
            if (pos < dataLength) {
                partLength = data.charAt(pos);
                continue;
            }
            // Reaching the end of the second block ends decoding; reaching the end of the first
            // switches to the second.
            if (secondBlock) {
                break;
            }
            // The second block restarts the position and uses its own starting length and base, so
            // its parts are transformed differently from the first block's.
            data = "";
            dataLength = data.length();
            partLength = 9;
            pos = -1;
            base = 5;
            secondBlock = true;
        }
        ENCRYPTED_STRINGS = decoded;
        // Same size as the first-stage table, so every index valid there is valid here.
        DECRYPTED_STRINGS = new String[15];
        java.util.Arrays.fill(DECRYPTED_STRINGS, "");
    }

// Decodes the table entry selected by id with the given key and caches the result.
private static String decrypt(int id, int key) {
    // Example: id -22933 is 0xFFFFA66B as an int; XOR with 0xFFFFA66D gives 6, so that call reads
    // slot 6. Ids passed in must map into 0 to 14.
    final int index = 0xffff & (id ^ 0xffffa66d);
    // Decoding happens only when the slot is null; otherwise the cached string is returned
    // unchanged and the key argument plays no part.
    if (DECRYPTED_STRINGS[index] == null) {
        final char[] chars = ENCRYPTED_STRINGS[index].toCharArray();
        int seed;
        // The low byte of the entry's first character selects the offset from this 256-way lookup;
        // the entry is still decoded whole, first character included.
        switch (chars[0] & 255) {
        case 0:
            seed = 75;
            break;
        case 1:
            seed = 179;
            break;
        case 2:
            seed = 59;
            break;
        case 3:
            seed = 2;
            break;
        case 4:
            seed = 22;
            break;
        case 5:
            seed = 63;
            break;
        case 6:
            seed = 206;
            break;
        case 7:
            seed = 54;
            break;
        case 8:
            seed = 30;
            break;
        case 9:
            seed = 34;
            break;
        case 10:
            seed = 88;
            break;
        case 11:
            seed = 98;
            break;
        case 12:
            seed = 69;
            break;
        case 13:
            seed = 172;
            break;
        case 14:
            seed = 188;
            break;
        case 15:
            seed = 158;
            break;
        case 16:
            seed = 203;
            break;
        case 17:
            seed = 99;
            break;
        case 18:
            seed = 155;
            break;
        case 19:
            seed = 50;
            break;
        case 20:
            seed = 127;
            break;
        case 21:
            seed = 238;
            break;
        case 22:
            seed = 250;
            break;
        case 23:
            seed = 17;
            break;
        case 24:
            seed = 182;
            break;
        case 25:
            seed = 78;
            break;
        case 26:
            seed = 191;
            break;
        case 27:
            seed = 189;
            break;
        case 28:
            seed = 210;
            break;
        case 29:
            seed = 107;
            break;
        case 30:
            seed = 97;
            break;
        case 31:
            seed = 225;
            break;
        case 32:
            seed = 6;
            break;
        case 33:
            seed = 33;
            break;
        case 34:
            seed = 146;
            break;
        case 35:
            seed = 211;
            break;
        case 36:
            seed = 145;
            break;
        case 37:
            seed = 81;
            break;
        case 38:
            seed = 3;
            break;
        case 39:
            seed = 248;
            break;
        case 40:
            seed = 201;
            break;
        case 41:
            seed = 70;
            break;
        case 42:
            seed = 176;
            break;
        case 43:
            seed = 245;
            break;
        case 44:
            seed = 95;
            break;
        case 45:
            seed = 27;
            break;
        case 46:
            seed = 133;
            break;
        case 47:
            seed = 114;
            break;
        case 48:
            seed = 153;
            break;
        case 49:
            seed = 212;
            break;
        case 50:
            seed = 104;
            break;
        case 51:
            seed = 15;
            break;
        case 52:
            seed = 55;
            break;
        case 53:
            seed = 111;
            break;
        case 54:
            seed = 204;
            break;
        case 55:
            seed = 216;
            break;
        case 56:
            seed = 64;
            break;
        case 57:
            seed = 151;
            break;
        case 58:
            seed = 29;
            break;
        case 59:
            seed = 141;
            break;
        case 60:
            seed = 35;
            break;
        case 61:
            seed = 49;
            break;
        case 62:
            seed = 41;
            break;
        case 63:
            seed = 207;
            break;
        case 64:
            seed = 74;
            break;
        case 65:
            seed = 119;
            break;
        case 66:
            seed = 89;
            break;
        case 67:
            seed = 195;
            break;
        case 68:
            seed = 94;
            break;
        case 69:
            seed = 86;
            break;
        case 70:
            seed = 223;
            break;
        case 71:
            seed = 241;
            break;
        case 72:
            seed = 58;
            break;
        case 73:
            seed = 197;
            break;
        case 74:
            seed = 169;
            break;
        case 75:
            seed = 138;
            break;
        case 76:
            seed = 171;
            break;
        case 77:
            seed = 137;
            break;
        case 78:
            seed = 255;
            break;
        case 79:
            seed = 4;
            break;
        case 80:
            seed = 160;
            break;
        case 81:
            seed = 194;
            break;
        case 82:
            seed = 236;
            break;
        case 83:
            seed = 92;
            break;
        case 84:
            seed = 154;
            break;
        case 85:
            seed = 93;
            break;
        case 86:
            seed = 11;
            break;
        case 87:
            seed = 96;
            break;
        case 88:
            seed = 232;
            break;
        case 89:
            seed = 23;
            break;
        case 90:
            seed = 181;
            break;
        case 91:
            seed = 62;
            break;
        case 92:
            seed = 185;
            break;
        case 93:
            seed = 105;
            break;
        case 94:
            seed = 117;
            break;
        case 95:
            seed = 131;
            break;
        case 96:
            seed = 192;
            break;
        case 97:
            seed = 47;
            break;
        case 98:
            seed = 156;
            break;
        case 99:
            seed = 233;
            break;
        case 100:
            seed = 231;
            break;
        case 101:
            seed = 227;
            break;
        case 102:
            seed = 196;
            break;
        case 103:
            seed = 102;
            break;
        case 104:
            seed = 118;
            break;
        case 105:
            seed = 140;
            break;
        case 106:
            seed = 251;
            break;
        case 107:
            seed = 178;
            break;
        case 108:
            seed = 79;
            break;
        case 109:
            seed = 157;
            break;
        case 110:
            seed = 217;
            break;
        case 111:
            seed = 244;
            break;
        case 112:
            seed = 242;
            break;
        case 113:
            seed = 12;
            break;
        case 114:
            seed = 224;
            break;
        case 115:
            seed = 148;
            break;
        case 116:
            seed = 254;
            break;
        case 117:
            seed = 149;
            break;
        case 118:
            seed = 56;
            break;
        case 119:
            seed = 166;
            break;
        case 120:
            seed = 76;
            break;
        case 121:
            seed = 109;
            break;
        case 122:
            seed = 218;
            break;
        case 123:
            seed = 209;
            break;
        case 124:
            seed = 136;
            break;
        case 125:
            seed = 106;
            break;
        case 126:
            seed = 8;
            break;
        case 127:
            seed = 173;
            break;
        case 128:
            seed = 144;
            break;
        case 129:
            seed = 112;
            break;
        case 130:
            seed = 90;
            break;
        case 131:
            seed = 180;
            break;
        case 132:
            seed = 116;
            break;
        case 133:
            seed = 235;
            break;
        case 134:
            seed = 39;
            break;
        case 135:
            seed = 213;
            break;
        case 136:
            seed = 205;
            break;
        case 137:
            seed = 159;
            break;
        case 138:
            seed = 222;
            break;
        case 139:
            seed = 80;
            break;
        case 140:
            seed = 43;
            break;
        case 141:
            seed = 110;
            break;
        case 142:
            seed = 175;
            break;
        case 143:
            seed = 16;
            break;
        case 144:
            seed = 129;
            break;
        case 145:
            seed = 164;
            break;
        case 146:
            seed = 147;
            break;
        case 147:
            seed = 85;
            break;
        case 148:
            seed = 186;
            break;
        case 149:
            seed = 0;
            break;
        case 150:
            seed = 77;
            break;
        case 151:
            seed = 57;
            break;
        case 152:
            seed = 21;
            break;
        case 153:
            seed = 71;
            break;
        case 154:
            seed = 252;
            break;
        case 155:
            seed = 26;
            break;
        case 156:
            seed = 9;
            break;
        case 157:
            seed = 239;
            break;
        case 158:
            seed = 125;
            break;
        case 159:
            seed = 67;
            break;
        case 160:
            seed = 113;
            break;
        case 161:
            seed = 240;
            break;
        case 162:
            seed = 214;
            break;
        case 163:
            seed = 44;
            break;
        case 164:
            seed = 187;
            break;
        case 165:
            seed = 208;
            break;
        case 166:
            seed = 200;
            break;
        case 167:
            seed = 123;
            break;
        case 168:
            seed = 152;
            break;
        case 169:
            seed = 45;
            break;
        case 170:
            seed = 237;
            break;
        case 171:
            seed = 226;
            break;
        case 172:
            seed = 46;
            break;
        case 173:
            seed = 219;
            break;
        case 174:
            seed = 60;
            break;
        case 175:
            seed = 20;
            break;
        case 176:
            seed = 163;
            break;
        case 177:
            seed = 168;
            break;
        case 178:
            seed = 68;
            break;
        case 179:
            seed = 37;
            break;
        case 180:
            seed = 83;
            break;
        case 181:
            seed = 161;
            break;
        case 182:
            seed = 52;
            break;
        case 183:
            seed = 230;
            break;
        case 184:
            seed = 7;
            break;
        case 185:
            seed = 42;
            break;
        case 186:
            seed = 220;
            break;
        case 187:
            seed = 91;
            break;
        case 188:
            seed = 199;
            break;
        case 189:
            seed = 126;
            break;
        case 190:
            seed = 162;
            break;
        case 191:
            seed = 234;
            break;
        case 192:
            seed = 174;
            break;
        case 193:
            seed = 183;
            break;
        case 194:
            seed = 13;
            break;
        case 195:
            seed = 139;
            break;
        case 196:
            seed = 132;
            break;
        case 197:
            seed = 32;
            break;
        case 198:
            seed = 167;
            break;
        case 199:
            seed = 165;
            break;
        case 200:
            seed = 108;
            break;
        case 201:
            seed = 19;
            break;
        case 202:
            seed = 177;
            break;
        case 203:
            seed = 61;
            break;
        case 204:
            seed = 124;
            break;
        case 205:
            seed = 84;
            break;
        case 206:
            seed = 51;
            break;
        case 207:
            seed = 18;
            break;
        case 208:
            seed = 128;
            break;
        case 209:
            seed = 135;
            break;
        case 210:
            seed = 120;
            break;
        case 211:
            seed = 101;
            break;
        case 212:
            seed = 190;
            break;
        case 213:
            seed = 103;
            break;
        case 214:
            seed = 193;
            break;
        case 215:
            seed = 24;
            break;
        case 216:
            seed = 246;
            break;
        case 217:
            seed = 65;
            break;
        case 218:
            seed = 198;
            break;
        case 219:
            seed = 202;
            break;
        case 220:
            seed = 100;
            break;
        case 221:
            seed = 53;
            break;
        case 222:
            seed = 40;
            break;
        case 223:
            seed = 253;
            break;
        case 224:
            seed = 121;
            break;
        case 225:
            seed = 143;
            break;
        case 226:
            seed = 221;
            break;
        case 227:
            seed = 228;
            break;
        case 228:
            seed = 14;
            break;
        case 229:
            seed = 134;
            break;
        case 230:
            seed = 229;
            break;
        case 231:
            seed = 170;
            break;
        case 232:
            seed = 122;
            break;
        case 233:
            seed = 184;
            break;
        case 234:
            seed = 247;
            break;
        case 235:
            seed = 249;
            break;
        case 236:
            seed = 130;
            break;
        case 237:
            seed = 73;
            break;
        case 238:
            seed = 1;
            break;
        case 239:
            seed = 5;
            break;
        case 240:
            seed = 142;
            break;
        case 241:
            seed = 28;
            break;
        case 242:
            seed = 72;
            break;
        case 243:
            seed = 31;
            break;
        case 244:
            seed = 25;
            break;
        case 245:
            seed = 48;
            break;
        case 246:
            seed = 150;
            break;
        case 247:
            seed = 115;
            break;
        case 248:
            seed = 82;
            break;
        case 249:
            seed = 38;
            break;
        case 250:
            seed = 87;
            break;
        case 251:
            seed = 243;
            break;
        case 252:
            seed = 36;
            break;
        case 253:
            seed = 66;
            break;
        case 254:
            seed = 10;
            break;
        default:
            seed = 215;
            break;
        }
        // The offset is subtracted from each of the two low bytes of key, modulo 256, to form the
        // two starting keys.
        final int offset = seed;
        // The low byte of key starts the even-position stream. Example: key 8091 is 0x1F9B, so the
        // low byte is 155; with an offset of 160 the difference -5 wraps to 251.
        int evenKey = (0xff & key) - offset;
        if (evenKey < 0) {
            evenKey += 256;
        }
        // The second byte of key starts the odd-position stream; for 8091 that byte is 31. Bits
        // above the second byte never affect the result.
        int oddKey = (0xff & (key >>> 8)) - offset;
        if (oddKey < 0) {
            oddKey += 256;
        }
        // Even and odd positions each carry their own rolling key, so the two streams interleave
        // without influencing each other.
        for (int i = 0; i < chars.length; i++) {
            final int parity = (i % 2);
            if (parity == 0) {
                chars[i] ^= evenKey;
                // The key is rotated right by three bits within a byte, so 251 becomes 127, and is
                // then mixed with the character just decoded; each output thus depends on every
                // earlier character of the same parity, and a change at position 0 alters
                // positions 2, 4 and onward.
                evenKey = 255 & (((evenKey >>> 3) | (evenKey << 5)) ^ chars[i]);
            } else {
                chars[i] ^= oddKey;
                oddKey = 255 & (((oddKey >>> 3) | (oddKey << 5)) ^ chars[i]);
            }
        }
        // Interning makes repeated lookups of a slot return the same String instance as any equal
        // literal.
        DECRYPTED_STRINGS[index] = new String(chars).intern();
    }
    // Later calls with the same id are served from the slot filled above.
    return DECRYPTED_STRINGS[index];
}
}
