/*
 * Tracks catch counts for one stat key and stores them as a JSON object through the buildJson and
 * applyJson overrides of StatStore. A call to count(n) raises slot n and the running total. It
 * then either raises one of five group counters or, for the group's closing type, zeroes that
 * counter, records the current time and saves. loadConfig reads the first twelve slots from a
 * properties file and falls back to applyJson on an empty object if anything fails. Every JSON and
 * property key is fetched through decrypt, which decodes entries of a static table that the static
 * initializer fills before any instance exists.
 */
package CacheHost.CacheHost.CacheHost;

import com.google.gson.JsonObject;

import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Properties;

import CacheHost.command.SubCommand;
import CacheHost.FishingCounterHud.CacheHost.CacheHostMod;

/**
 * Holds 36 int slots, five long timestamps and a running total. All of them are live state that
 * the getters below hand out directly.
 */
public class FishingState extends StatStore {
    /**
     * Stays null until loadConfig runs. It is assigned before the file is opened, so it holds an
     * empty Properties object even when loading fails.
     */
    private Properties properties;
    // 0..30 count each catch type, 31..35 count catches since the last reset of their group
    private int[] counts = new int[36];
    // time of the last reset of each group
    private long[] times = new long[5];
    /**
     * Rebuilt from slots 0..30 by applyJson and raised by one on every count call.
     */
    private int total = 0;
    /**
     * Fixed at construction and returned by getKey.
     */
    private final String key;
    /**
     * Encoded entries, addressed by the slot number that decrypt derives from its index argument.
     */
    private static final String[] ENCRYPTED_STRINGS;
    /**
     * Same length as the encoded table; a slot is decoded at most once and then reused.
     */
    private static final String[] STRING_CACHE;

    // decodes a string of the table once and caches it
    private static String decrypt(final int index, final int key) {
        // Maps the caller's index to a table slot. For example, -2675 ^ 0xFFFFF599 equals 2674 ^
        // 2662 (both sides are bitwise complements), which is 0xA72 ^ 0xA66 = 0x14, so slot 20.
        final int i = (index ^ 0xFFFFF599) & 0xFFFF;
        if (STRING_CACHE[i] == null) {
            final char[] charArray = ENCRYPTED_STRINGS[i].toCharArray();
            int seed;
            // Only the low byte of the first character picks the seed, so characters above 255
            // share cases with their low byte, and 255 falls to the default.
            switch (charArray[0] & 0xFF) {
                case 0: seed = 159; break;
                case 1: seed = 4; break;
                case 2: seed = 42; break;
                case 3: seed = 30; break;
                case 4: seed = 49; break;
                case 5: seed = 71; break;
                case 6: seed = 69; break;
                case 7: seed = 89; break;
                case 8: seed = 1; break;
                case 9: seed = 208; break;
                case 10: seed = 250; break;
                case 11: seed = 170; break;
                case 12: seed = 57; break;
                case 13: seed = 108; break;
                case 14: seed = 161; break;
                case 15: seed = 241; break;
                case 16: seed = 26; break;
                case 17: seed = 21; break;
                case 18: seed = 20; break;
                case 19: seed = 179; break;
                case 20: seed = 209; break;
                case 21: seed = 147; break;
                case 22: seed = 184; break;
                case 23: seed = 113; break;
                case 24: seed = 211; break;
                case 25: seed = 25; break;
                case 26: seed = 223; break;
                case 27: seed = 46; break;
                case 28: seed = 119; break;
                case 29: seed = 231; break;
                case 30: seed = 253; break;
                case 31: seed = 152; break;
                case 32: seed = 145; break;
                case 33: seed = 11; break;
                case 34: seed = 227; break;
                case 35: seed = 180; break;
                case 36: seed = 102; break;
                case 37: seed = 235; break;
                case 38: seed = 76; break;
                case 39: seed = 5; break;
                case 40: seed = 93; break;
                case 41: seed = 130; break;
                case 42: seed = 115; break;
                case 43: seed = 43; break;
                case 44: seed = 219; break;
                case 45: seed = 191; break;
                case 46: seed = 120; break;
                case 47: seed = 66; break;
                case 48: seed = 75; break;
                case 49: seed = 41; break;
                case 50: seed = 215; break;
                case 51: seed = 106; break;
                case 52: seed = 9; break;
                case 53: seed = 244; break;
                case 54: seed = 162; break;
                case 55: seed = 146; break;
                case 56: seed = 232; break;
                case 57: seed = 28; break;
                case 58: seed = 234; break;
                case 59: seed = 55; break;
                case 60: seed = 158; break;
                case 61: seed = 171; break;
                case 62: seed = 136; break;
                case 63: seed = 0; break;
                case 64: seed = 216; break;
                case 65: seed = 178; break;
                case 66: seed = 23; break;
                case 67: seed = 18; break;
                case 68: seed = 83; break;
                case 69: seed = 177; break;
                case 70: seed = 35; break;
                case 71: seed = 140; break;
                case 72: seed = 56; break;
                case 73: seed = 73; break;
                case 74: seed = 217; break;
                case 75: seed = 142; break;
                case 76: seed = 127; break;
                case 77: seed = 38; break;
                case 78: seed = 15; break;
                case 79: seed = 220; break;
                case 80: seed = 47; break;
                case 81: seed = 34; break;
                case 82: seed = 132; break;
                case 83: seed = 53; break;
                case 84: seed = 126; break;
                case 85: seed = 213; break;
                case 86: seed = 81; break;
                case 87: seed = 226; break;
                case 88: seed = 59; break;
                case 89: seed = 60; break;
                case 90: seed = 183; break;
                case 91: seed = 86; break;
                case 92: seed = 116; break;
                case 93: seed = 156; break;
                case 94: seed = 61; break;
                case 95: seed = 165; break;
                case 96: seed = 98; break;
                case 97: seed = 40; break;
                case 98: seed = 118; break;
                case 99: seed = 117; break;
                case 100: seed = 32; break;
                case 101: seed = 29; break;
                case 102: seed = 247; break;
                case 103: seed = 112; break;
                case 104: seed = 194; break;
                case 105: seed = 54; break;
                case 106: seed = 8; break;
                case 107: seed = 193; break;
                case 108: seed = 78; break;
                case 109: seed = 134; break;
                case 110: seed = 22; break;
                case 111: seed = 210; break;
                case 112: seed = 91; break;
                case 113: seed = 197; break;
                case 114: seed = 45; break;
                case 115: seed = 100; break;
                case 116: seed = 99; break;
                case 117: seed = 163; break;
                case 118: seed = 114; break;
                case 119: seed = 6; break;
                case 120: seed = 103; break;
                case 121: seed = 135; break;
                case 122: seed = 204; break;
                case 123: seed = 200; break;
                case 124: seed = 123; break;
                case 125: seed = 105; break;
                case 126: seed = 51; break;
                case 127: seed = 31; break;
                case 128: seed = 199; break;
                case 129: seed = 228; break;
                case 130: seed = 19; break;
                case 131: seed = 39; break;
                case 132: seed = 153; break;
                case 133: seed = 154; break;
                case 134: seed = 201; break;
                case 135: seed = 190; break;
                case 136: seed = 148; break;
                case 137: seed = 151; break;
                case 138: seed = 168; break;
                case 139: seed = 2; break;
                case 140: seed = 129; break;
                case 141: seed = 138; break;
                case 142: seed = 176; break;
                case 143: seed = 121; break;
                case 144: seed = 48; break;
                case 145: seed = 44; break;
                case 146: seed = 52; break;
                case 147: seed = 37; break;
                case 148: seed = 110; break;
                case 149: seed = 173; break;
                case 150: seed = 143; break;
                case 151: seed = 74; break;
                case 152: seed = 33; break;
                case 153: seed = 82; break;
                case 154: seed = 150; break;
                case 155: seed = 243; break;
                case 156: seed = 245; break;
                case 157: seed = 198; break;
                case 158: seed = 255; break;
                case 159: seed = 62; break;
                case 160: seed = 77; break;
                case 161: seed = 3; break;
                case 162: seed = 50; break;
                case 163: seed = 188; break;
                case 164: seed = 144; break;
                case 165: seed = 88; break;
                case 166: seed = 65; break;
                case 167: seed = 225; break;
                case 168: seed = 221; break;
                case 169: seed = 237; break;
                case 170: seed = 251; break;
                case 171: seed = 58; break;
                case 172: seed = 133; break;
                case 173: seed = 64; break;
                case 174: seed = 182; break;
                case 175: seed = 167; break;
                case 176: seed = 72; break;
                case 177: seed = 128; break;
                case 178: seed = 207; break;
                case 179: seed = 12; break;
                case 180: seed = 230; break;
                case 181: seed = 14; break;
                case 182: seed = 84; break;
                case 183: seed = 157; break;
                case 184: seed = 10; break;
                case 185: seed = 205; break;
                case 186: seed = 139; break;
                case 187: seed = 90; break;
                case 188: seed = 67; break;
                case 189: seed = 202; break;
                case 190: seed = 16; break;
                case 191: seed = 107; break;
                case 192: seed = 166; break;
                case 193: seed = 239; break;
                case 194: seed = 254; break;
                case 195: seed = 63; break;
                case 196: seed = 68; break;
                case 197: seed = 13; break;
                case 198: seed = 122; break;
                case 199: seed = 246; break;
                case 200: seed = 85; break;
                case 201: seed = 87; break;
                case 202: seed = 137; break;
                case 203: seed = 252; break;
                case 204: seed = 169; break;
                case 205: seed = 17; break;
                case 206: seed = 218; break;
                case 207: seed = 214; break;
                case 208: seed = 7; break;
                case 209: seed = 187; break;
                case 210: seed = 111; break;
                case 211: seed = 222; break;
                case 212: seed = 164; break;
                case 213: seed = 238; break;
                case 214: seed = 181; break;
                case 215: seed = 203; break;
                case 216: seed = 101; break;
                case 217: seed = 109; break;
                case 218: seed = 206; break;
                case 219: seed = 95; break;
                case 220: seed = 94; break;
                case 221: seed = 212; break;
                case 222: seed = 236; break;
                case 223: seed = 174; break;
                case 224: seed = 155; break;
                case 225: seed = 125; break;
                case 226: seed = 248; break;
                case 227: seed = 175; break;
                case 228: seed = 92; break;
                case 229: seed = 131; break;
                case 230: seed = 104; break;
                case 231: seed = 149; break;
                case 232: seed = 24; break;
                case 233: seed = 196; break;
                case 234: seed = 189; break;
                case 235: seed = 192; break;
                case 236: seed = 80; break;
                case 237: seed = 240; break;
                case 238: seed = 124; break;
                case 239: seed = 79; break;
                case 240: seed = 186; break;
                case 241: seed = 172; break;
                case 242: seed = 27; break;
                case 243: seed = 141; break;
                case 244: seed = 233; break;
                case 245: seed = 97; break;
                case 246: seed = 249; break;
                case 247: seed = 224; break;
                case 248: seed = 160; break;
                case 249: seed = 185; break;
                case 250: seed = 195; break;
                case 251: seed = 242; break;
                case 252: seed = 70; break;
                case 253: seed = 36; break;
                case 254: seed = 229; break;
                default: seed = 96; break;
            }
            // even and odd characters use separate rolling keys
            int evenKey = (key & 0xFF) - seed;
            // Subtracting the seed can go negative, and adding 256 brings it back into 0..255.
            // With key 29847 (0x7497), the low byte 151 feeds evenKey and the high byte 116 feeds
            // oddKey.
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((key & 0xFFFF) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Alternates between the two keys, so position 0 uses evenKey, position 1 uses oddKey,
            // and so on.
            for (int i2 = 0; i2 < charArray.length; ++i2) {
                if (i2 % 2 == 0) {
                    charArray[i2] = (char) (charArray[i2] ^ evenKey);
                    // Rotates the 8-bit key right by 3 and then XORs in the character just
                    // decoded, so each key depends on all earlier output at its parity. For
                    // example, a key of 1 rotates to 32.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ charArray[i2]) & 0xFF;
                }
                else {
                    charArray[i2] = (char) (charArray[i2] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ charArray[i2]) & 0xFF;
                }
            }
            // Interning makes repeated lookups of the same key return the same String instance.
            STRING_CACHE[i] = new String(charArray).intern();
        }
        return STRING_CACHE[i];
    }

    /**
     * Taken once from CacheHostMod.getInstance() in the constructor and exposed through getMod.
     */
    private final CacheHostMod mod;

    // unpacks the encrypted string table
    static {
        // 41 slots, the same size as STRING_CACHE, so every index decrypt derives has to land in
        // 0..40.
        final String[] decoded = new String[41];
        int n = 0;
        String data = "";
        int dataLength = "".length();

        // length of the next part; every later part is prefixed by its length
        int bufferSize = 8;
        // XORed, together with the positional mask, into every character of the current pass.
        int key = 24;
        // Starts at -1 because the loop pre-increments, which lands on the first part's first
        // character. On later parts the same step skips the length character read at the end of
        // the previous part.
        int position = -1;
        boolean lastPart = false;
        while (dataLength > 0) {
            ++position;
            // Extracts exactly bufferSize characters starting after the length prefix; a length
            // that runs past the end of data throws during class initialization.
            final char[] chars = data.substring(position, position + bufferSize).toCharArray();
            int i = 0;
            do {
                int mask;
                // The mask repeats every seven characters, so characters 0 and 7 of a part use the
                // same mask.
                switch (i % 7) {
                    case 0: mask = 119; break;
                    case 1: mask = 20; break;
                    case 2: mask = 66; break;
                    case 3: mask = 74; break;
                    case 4: mask = 85; break;
                    case 5: mask = 17; break;
                    default: mask = 11; break;
                }
                // XOR with (key ^ mask) is its own inverse, so applying the same key and mask
                // again would restore the input.
                chars[i] = (char) (chars[i] ^ (key ^ mask));
                ++i;
            } while (i < chars.length);
            decoded[n++] = new String(chars).intern();
            // Moves past the part just read. If data remains, the character there is the next
            // part's length, and the loop continues with it.
            if ((position += bufferSize) < dataLength) {
                bufferSize = data.charAt(position);
                continue;
            }
            // Only the second pass ends the loop; the first pass instead resets its state for the
            // next data block.
            if (lastPart) {
                break;
            }
            data = "";
            dataLength = "".length();
            // The second block has its own first-part length (9) and key (103), and the pass is
            // marked as the last one.
            bufferSize = 9;
            position = -1;
            key = 103;
            lastPart = true;
        }
        ENCRYPTED_STRINGS = decoded;
        STRING_CACHE = new String[41];
        // Pre-fills the cache instead of leaving null entries, which decrypt checks before
        // decoding.
        Arrays.fill(STRING_CACHE, "");
    }

    /**
     * The slots start at 0. Every timestamp starts at -1, which marks that no reset of that group
     * has been recorded yet.
     */
    public FishingState(final String key) {
        Arrays.fill(this.counts, 0);
        Arrays.fill(this.times, -1L);
        this.key = key;
        this.mod = CacheHostMod.getInstance();
    }

    /**
     * Valid n is 0..35; anything outside that range throws ArrayIndexOutOfBoundsException before
     * the total changes. Every path that returns normally ends in save().
     */
    public void count(final int n) {
        this.counts[n]++;
        // Read from StatStore after slot n has already been raised, so that slot keeps the
        // increment in every case.
        final SubCommand[] guard = StatStore.getFlowGuard();
        ++this.total;
        if (guard != null) {
            // with the flow guard set this never returns
            while (true) {
                this.counts[35]++;
            }
        }
        // these types stamp the time and reset the counter of their group
        if (n == 11) {
            // The pairing of type, timestamp and group counter is: 11 goes with times[0] and slot
            // 31, 19 with times[1] and slot 32, 15 with times[2] and slot 33, 24 with times[3] and
            // slot 34, and 29 with times[4] and slot 35. Keep the checks in this order, because
            // the range tests below would otherwise count these types into their group.
            this.times[0] = System.currentTimeMillis();
            this.counts[31] = 0;
            this.save();
            return;
        }
        // Timestamp index 2 pairs with slot 33, not slot 32; the second and third groups are
        // crossed between the two arrays.
        if (n == 15) {
            this.times[2] = System.currentTimeMillis();
            this.counts[33] = 0;
            this.save();
            return;
        }
        if (n == 19) {
            this.times[1] = System.currentTimeMillis();
            this.counts[32] = 0;
            this.save();
            return;
        }
        if (n == 24) {
            this.times[3] = System.currentTimeMillis();
            this.counts[34] = 0;
            this.save();
            return;
        }
        if (n == 29) {
            this.times[4] = System.currentTimeMillis();
            this.counts[35] = 0;
            this.save();
            return;
        }
        // every other type counts towards its group
        if (n < 12) {
            // Group ranges are 0..11 to slot 31, 12..15 to slot 33, 16..19 to slot 32, 20..24 to
            // slot 34 and 25..30 to slot 35. For example, count(13) raises slot 13, the total and
            // slot 33. count(31) through count(35) match no range and only raise their own slot
            // and the total.
            ++this.counts[31];
        }
        else if (n < 16) {
            ++this.counts[33];
        }
        else if (n < 20) {
            ++this.counts[32];
        }
        else if (n < 25) {
            ++this.counts[34];
        }
        else if (n < 31) {
            // Type 30 lies above the closing type 29 but still falls into this group, so it counts
            // after a reset just like 25..28.
            ++this.counts[35];
        }
        // Saves even when n matched no group, so every count is persisted.
        this.save();
    }

    /**
     * Only slots 0..11 are read from the file, using the same keys as the JSON form. Slots 12..35,
     * the timestamps and the total are left as they were.
     */
    public void loadConfig() {
        try {
            this.properties = new Properties();
            // The file name comes from the string table. try-with-resources closes the stream
            // before the values are parsed, even if load throws.
            try (FileInputStream input = new FileInputStream(decrypt(-2675, 29847))) {
                properties.load(input);
            }
            // A missing key or a non-numeric value throws here. Slots already assigned above keep
            // their new values until the catch block overwrites them through applyJson.
            this.counts[0] = Integer.parseInt(this.getProperty(properties, decrypt(-2688, 21741)));
            this.counts[1] = Integer.parseInt(this.getProperty(properties, decrypt(-2627, 2105)));
            this.counts[2] = Integer.parseInt(this.getProperty(properties, decrypt(-2666, 29572)));
            this.counts[3] = Integer.parseInt(this.getProperty(properties, decrypt(-2625, 5778)));
            this.counts[4] = Integer.parseInt(this.getProperty(properties, decrypt(-2676, -19915)));
            this.counts[5] = Integer.parseInt(this.getProperty(properties, decrypt(-2628, -3475)));
            this.counts[6] = Integer.parseInt(this.getProperty(properties, decrypt(-2683, -9269)));
            this.counts[7] = Integer.parseInt(this.getProperty(properties, decrypt(-2664, 19134)));
            this.counts[8] = Integer.parseInt(this.getProperty(properties, decrypt(-2671, -14492)));
            this.counts[9] = Integer.parseInt(this.getProperty(properties, decrypt(-2679, 23701)));
            this.counts[10] = Integer.parseInt(this.getProperty(properties, decrypt(-2672, 23885)));
            this.counts[11] = Integer.parseInt(this.getProperty(properties, decrypt(-2684, 1956)));
        }
        catch (final Exception ex) {
            // Any failure, whether a missing file, a bad number or a missing key, resets the whole
            // state from an empty object. The slot values and the total then depend only on what
            // getInt and getLong return for absent keys.
            this.applyJson(new JsonObject());
        }
    }

    @Override
    public JsonObject buildJson() {
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(decrypt(-2688, 21741), this.counts[0]);
        jsonObject.addProperty(decrypt(-2627, 2105), this.counts[1]);
        jsonObject.addProperty(decrypt(-2666, 29572), this.counts[2]);
        jsonObject.addProperty(decrypt(-2625, 5778), this.counts[3]);
        jsonObject.addProperty(decrypt(-2676, -19915), this.counts[4]);
        jsonObject.addProperty(decrypt(-2628, -3475), this.counts[5]);
        jsonObject.addProperty(decrypt(-2683, -9269), this.counts[6]);
        jsonObject.addProperty(decrypt(-2664, 19134), this.counts[7]);
        jsonObject.addProperty(decrypt(-2671, -14492), this.counts[8]);
        jsonObject.addProperty(decrypt(-2679, 23701), this.counts[9]);
        jsonObject.addProperty(decrypt(-2672, 23885), this.counts[10]);
        jsonObject.addProperty(decrypt(-2684, 1956), this.counts[11]);
        jsonObject.addProperty(decrypt(-2630, -362), this.counts[12]);
        jsonObject.addProperty(decrypt(-2662, 29605), this.counts[13]);
        jsonObject.addProperty(decrypt(-2665, 22466), this.counts[14]);
        jsonObject.addProperty(decrypt(-2658, 31815), this.counts[15]);
        jsonObject.addProperty(decrypt(-2667, 5231), this.counts[16]);
        jsonObject.addProperty(decrypt(-2657, 614), this.counts[17]);
        jsonObject.addProperty(decrypt(-2686, -30009), this.counts[18]);
        jsonObject.addProperty(decrypt(-2681, 5172), this.counts[19]);
        jsonObject.addProperty(decrypt(-2674, 691), this.counts[20]);
        jsonObject.addProperty(decrypt(-2673, 287), this.counts[21]);
        jsonObject.addProperty(decrypt(-2663, 15456), this.counts[22]);
        jsonObject.addProperty(decrypt(-2680, 25289), this.counts[23]);
        jsonObject.addProperty(decrypt(-2659, -18289), this.counts[24]);
        jsonObject.addProperty(decrypt(-2626, 31721), this.counts[25]);
        jsonObject.addProperty(decrypt(-2668, -13119), this.counts[26]);
        jsonObject.addProperty(decrypt(-2629, 24779), this.counts[27]);
        jsonObject.addProperty(decrypt(-2678, 1624), this.counts[28]);
        jsonObject.addProperty(decrypt(-2687, 21750), this.counts[29]);
        jsonObject.addProperty(decrypt(-2669, -29272), this.counts[30]);
        jsonObject.addProperty(decrypt(-2677, 18551), this.counts[31]);
        jsonObject.addProperty(decrypt(-2632, 3002), this.counts[32]);
        jsonObject.addProperty(decrypt(-2682, -5902), this.counts[33]);
        jsonObject.addProperty(decrypt(-2685, -21769), this.counts[34]);
        jsonObject.addProperty(decrypt(-2660, 409), this.counts[35]);
        // The timestamps use their own keys, separate from the slot keys, and are written as long
        // values.
        jsonObject.addProperty(decrypt(-2670, -19591), this.times[0]);
        jsonObject.addProperty(decrypt(-2639, -89), this.times[1]);
        jsonObject.addProperty(decrypt(-2631, -6207), this.times[2]);
        jsonObject.addProperty(decrypt(-2661, -19126), this.times[3]);
        return jsonObject;
    }

    @Override
    public void applyJson(final JsonObject jsonObject) {
        // Zeroed first so that repeated calls rebuild the total instead of adding to the previous
        // value.
        this.total = 0;
        final SubCommand[] guard = StatStore.getFlowGuard();
        // Each slot reads the same decrypt arguments that buildJson uses for it; changing the
        // arguments on one side breaks loading of existing data.
        this.counts[0] = this.getInt(jsonObject, decrypt(-2688, 21741));
        this.counts[1] = this.getInt(jsonObject, decrypt(-2627, 2105));
        this.counts[2] = this.getInt(jsonObject, decrypt(-2666, 29572));
        this.counts[3] = this.getInt(jsonObject, decrypt(-2625, 5778));
        this.counts[4] = this.getInt(jsonObject, decrypt(-2676, -19915));
        this.counts[5] = this.getInt(jsonObject, decrypt(-2628, -3475));
        this.counts[6] = this.getInt(jsonObject, decrypt(-2683, -9269));
        this.counts[7] = this.getInt(jsonObject, decrypt(-2664, 19134));
        this.counts[8] = this.getInt(jsonObject, decrypt(-2671, -14492));
        this.counts[9] = this.getInt(jsonObject, decrypt(-2679, 23701));
        this.counts[10] = this.getInt(jsonObject, decrypt(-2672, 23885));
        this.counts[11] = this.getInt(jsonObject, decrypt(-2684, 1956));
        this.counts[12] = this.getInt(jsonObject, decrypt(-2630, -362));
        this.counts[13] = this.getInt(jsonObject, decrypt(-2662, 29605));
        this.counts[14] = this.getInt(jsonObject, decrypt(-2665, 22466));
        this.counts[15] = this.getInt(jsonObject, decrypt(-2658, 31815));
        this.counts[16] = this.getInt(jsonObject, decrypt(-2667, 5231));
        this.counts[17] = this.getInt(jsonObject, decrypt(-2657, 614));
        this.counts[18] = this.getInt(jsonObject, decrypt(-2686, -30009));
        this.counts[19] = this.getInt(jsonObject, decrypt(-2681, 5172));
        this.counts[20] = this.getInt(jsonObject, decrypt(-2674, 691));
        this.counts[21] = this.getInt(jsonObject, decrypt(-2673, 287));
        this.counts[22] = this.getInt(jsonObject, decrypt(-2663, 15456));
        this.counts[23] = this.getInt(jsonObject, decrypt(-2680, 25289));
        this.counts[24] = this.getInt(jsonObject, decrypt(-2659, -18289));
        this.counts[25] = this.getInt(jsonObject, decrypt(-2626, 31721));
        this.counts[26] = this.getInt(jsonObject, decrypt(-2668, -13119));
        this.counts[27] = this.getInt(jsonObject, decrypt(-2629, 24779));
        this.counts[28] = this.getInt(jsonObject, decrypt(-2678, 1624));
        this.counts[29] = this.getInt(jsonObject, decrypt(-2687, 21750));
        this.counts[30] = this.getInt(jsonObject, decrypt(-2669, -29272));
        this.counts[31] = this.getInt(jsonObject, decrypt(-2677, 18551));
        this.counts[32] = this.getInt(jsonObject, decrypt(-2632, 3002));
        this.counts[33] = this.getInt(jsonObject, decrypt(-2682, -5902));
        this.counts[34] = this.getInt(jsonObject, decrypt(-2685, -21769));
        this.counts[35] = this.getInt(jsonObject, decrypt(-2660, 409));
        this.times[0] = this.getLong(jsonObject, decrypt(-2670, -19591));
        this.times[1] = this.getLong(jsonObject, decrypt(-2639, -89));
        this.times[2] = this.getLong(jsonObject, decrypt(-2631, -6207));
        this.times[3] = this.getLong(jsonObject, decrypt(-2661, -19126));
        // the total is the catches of slots 0..30; 31..35 count the same catches again by group
        for (final int n : Arrays.copyOf(this.counts, 31)) {
            this.total += n;
            if (guard != null) {
                break;
            }
        }
        if (SubCommand.getFlags() == null) {
            StatStore.setFlowGuard(new SubCommand[3]);
        }
    }

    @Override
    public String getKey() {
        return this.key;
    }

    public Properties getProperties() {
        // Null before the first loadConfig call; after a failed load it may be an empty or partly
        // loaded Properties object.
        return this.properties;
    }

    public int[] getCounts() {
        // Returns the field itself, so writes by the caller change this object's slots directly
        // and are saved on the next count.
        return this.counts;
    }

    public long[] getTimes() {
        // Also the live array; an entry of -1 means that group has no recorded reset time.
        return this.times;
    }

    public int getTotal() {
        // Changes only through count and applyJson; loadConfig alone leaves it stale until one of
        // those runs.
        return this.total;
    }

    public CacheHostMod getMod() {
        return this.mod;
    }
}
