package CacheHost.CacheHost.CacheHost;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import CacheHost.CacheHost.HoverButton.ScreenHost;
import CacheHost.Core.CacheHost.CategoryRegistry;
import CacheHost.FishingCounterHud.CacheHost.CacheHostMod;

public class CategoryValueStore extends StatStore
{
    private final String key;
    private final CacheHostMod mod;
    private final ScreenHost screenHost;

    // Values read from the prefixed category keys
    private Map<String, Double> prefixedValues;

    // Values read from the plain category keys
    private Map<String, Double> plainValues;

    // Category keys the stored values belong to
    private Set<String> storedCategories;

    // Sum of the values read from the plain category keys
    private double plainSum;

    private static final String[] ENCRYPTED_STRINGS;
    private static final String[] DECRYPTED_STRINGS;

    static
    {
        String[] strings = new String[4];
        int count = 0;
        String data = "";
        int length = data.length();
        char chunkLength = '\u0002';
        int pos = -1;
        int key = 95;
        boolean secondBlock = false;
        while (length > 0) {
            pos++;
            String chunk = data.substring(pos, pos + chunkLength);
            char[] chars = chunk.toCharArray();
            int j = 0;
            do {
                int mask;
                switch (j % 7) {
                    case 0: mask = 82; break;
                    case 1: mask = 109; break;
                    case 2: mask = 32; break;
                    case 3: mask = 89; break;
                    case 4: mask = 34; break;
                    case 5: mask = 13; break;
                    default: mask = 87; break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            } while (++j < chars.length);
            strings[count++] = new String(chars).intern();

            // Each chunk is followed by the length of the next one
            pos += chunkLength;
            if (pos < length) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (secondBlock) {
                break;
            }
            data = "";
            length = data.length();
            chunkLength = '\u0003';
            pos = -1;
            key = 8;
            secondBlock = true;
        }
        ENCRYPTED_STRINGS = strings;
        DECRYPTED_STRINGS = new String[4];
        java.util.Arrays.fill(DECRYPTED_STRINGS, "");
    }

    public CategoryValueStore(String key)
    {
        this.key = key;
        this.prefixedValues = new HashMap<>();
        this.plainValues = new HashMap<>();
        this.storedCategories = new HashSet<>();
        this.mod = CacheHostMod.getInstance();
        this.screenHost = mod.getScreenHost();
    }

    @Override
    public JsonObject buildJson()
    {
        JsonObject out = new JsonObject();
        HashSet<String> categoryKeys = new HashSet<>();

        // Obtains a set of all categories
        CategoryRegistry.categories.forEach(n -> categoryKeys.add(n.getName()));

        // Writes the current categories
        out.add(decrypt(13905, 5253), parseArray(categoryKeys));
        if (!this.storedCategories.equals(categoryKeys)) {
            this.storedCategories = categoryKeys;
            prefixedValues.clear();
            // Resets all values for the new categories
            plainValues.clear();
            CategoryRegistry.categories.forEach(n -> {
                prefixedValues.put(n.getName(), 0D);
                plainValues.put(n.getName(), 0D);
            });
        }

        // Writes the stored values
        prefixedValues.forEach((k, v) -> out.addProperty(decrypt(13907, -8207) + k, v));
        plainValues.forEach((k, v) -> out.addProperty(k, v));

        return out;
    }

    @Override
    public void applyJson(JsonObject in)
    {
        plainSum = 0;

        prefixedValues = new HashMap<>();
        plainValues = new HashMap<>();

        storedCategories = new HashSet<>();

        if (!in.has(decrypt(13905, 5253)) || !in.get(decrypt(13905, 5253)).isJsonArray()) {
            return;
        }
        // Obtains the stored categories
        in.get(decrypt(13905, 5253)).getAsJsonArray().forEach(element -> storedCategories.add(element.getAsString()));

        Set<String> categoryKeys = new HashSet<>();
        // Loads all categories
        CategoryRegistry.categories.forEach(n -> categoryKeys.add(n.getName()));

        if (!this.storedCategories.equals(categoryKeys)) {
            // Categories changed: resets all values
            prefixedValues.clear();
            plainValues.clear();
            CategoryRegistry.categories.forEach(n -> {
                prefixedValues.put(n.getName(), 0D);
                plainValues.put(n.getName(), 0D);
            });
            return;
        }

        for (String s : categoryKeys) {
            JsonElement value = in.get(s);

            if (in.has(s) && !value.isJsonNull() && !value.isJsonArray())
            {
                double asDouble = value.getAsDouble();
                plainValues.put(s, asDouble);

                // Adds a category value to the sum
                plainSum += asDouble;
            }

            String prefixed = decrypt(13907, -8207) + s;
            JsonElement prefixedValue = in.get(prefixed);

            if (in.has(prefixed) && !prefixedValue.isJsonNull() && !prefixedValue.isJsonArray())
            {
                prefixedValues.put(s, prefixedValue.getAsDouble());
            }
        }

        // Fills in missing values
        if (prefixedValues.isEmpty())
        {
            CategoryRegistry.categories.forEach(n -> prefixedValues.put(n.getName(), 0D));
        }

        if (plainValues.isEmpty())
        {
            CategoryRegistry.categories.forEach(n -> plainValues.put(n.getName(), 0D));
        }
    }

    private JsonArray parseArray(Set<String> categoryKeys)
    {
        final JsonParser jsonParser = new JsonParser();
        StringBuilder b = new StringBuilder();
        if (categoryKeys.isEmpty()) {
            return jsonParser.parse(decrypt(13904, -21216)).getAsJsonArray();
        }

        categoryKeys.forEach(string -> string.replace("", ""));

        b.append(String.join(decrypt(13906, -420), categoryKeys)).append("");
        b.insert(0, "");
        b.append("");
        return jsonParser.parse(b.toString()).getAsJsonArray();
    }

    @Override
    public String getKey() {
        return key;
    }

    public CacheHostMod getMod() {
        return mod;
    }

    public ScreenHost getScreenHost() {
        return screenHost;
    }

    public Map<String, Double> getPrefixedValues() {
        return prefixedValues;
    }

    public Map<String, Double> getPlainValues() {
        return plainValues;
    }

    public Set<String> getStoredCategories() {
        return storedCategories;
    }

    public double getPlainSum() {
        return plainSum;
    }
    public void setPlainSum(double sum) {
        plainSum = sum;
    }

    private static String decrypt(int id, int seed)
    {
        int index = (id ^ 0x3650) & 0xffff;
        if (DECRYPTED_STRINGS[index] == null) {
            char[] chars = ENCRYPTED_STRINGS[index].toCharArray();
            int offset;
            switch (chars[0] & 0xff) {
                case 0: offset = 82; break;
                case 1: offset = 51; break;
                case 2: offset = 158; break;
                case 3: offset = 200; break;
                case 4: offset = 226; break;
                case 5: offset = 96; break;
                case 6: offset = 32; break;
                case 7: offset = 110; break;
                case 8: offset = 177; break;
                case 9: offset = 181; break;
                case 10: offset = 216; break;
                case 11: offset = 137; break;
                case 12: offset = 166; break;
                case 13: offset = 235; break;
                case 14: offset = 211; break;
                case 15: offset = 104; break;
                case 16: offset = 255; break;
                case 17: offset = 130; break;
                case 18: offset = 108; break;
                case 19: offset = 49; break;
                case 20: offset = 86; break;
                case 21: offset = 48; break;
                case 22: offset = 167; break;
                case 23: offset = 206; break;
                case 24: offset = 115; break;
                case 25: offset = 242; break;
                case 26: offset = 105; break;
                case 27: offset = 26; break;
                case 28: offset = 121; break;
                case 29: offset = 236; break;
                case 30: offset = 228; break;
                case 31: offset = 245; break;
                case 32: offset = 196; break;
                case 33: offset = 134; break;
                case 34: offset = 161; break;
                case 35: offset = 44; break;
                case 36: offset = 72; break;
                case 37: offset = 12; break;
                case 38: offset = 100; break;
                case 39: offset = 14; break;
                case 40: offset = 176; break;
                case 41: offset = 36; break;
                case 42: offset = 253; break;
                case 43: offset = 55; break;
                case 44: offset = 142; break;
                case 45: offset = 27; break;
                case 46: offset = 203; break;
                case 47: offset = 98; break;
                case 48: offset = 117; break;
                case 49: offset = 248; break;
                case 50: offset = 136; break;
                case 51: offset = 252; break;
                case 52: offset = 149; break;
                case 53: offset = 63; break;
                case 54: offset = 246; break;
                case 55: offset = 0; break;
                case 56: offset = 138; break;
                case 57: offset = 122; break;
                case 58: offset = 5; break;
                case 59: offset = 146; break;
                case 60: offset = 222; break;
                case 61: offset = 218; break;
                case 62: offset = 204; break;
                case 63: offset = 73; break;
                case 64: offset = 106; break;
                case 65: offset = 118; break;
                case 66: offset = 233; break;
                case 67: offset = 172; break;
                case 68: offset = 225; break;
                case 69: offset = 15; break;
                case 70: offset = 227; break;
                case 71: offset = 129; break;
                case 72: offset = 157; break;
                case 73: offset = 241; break;
                case 74: offset = 74; break;
                case 75: offset = 13; break;
                case 76: offset = 90; break;
                case 77: offset = 197; break;
                case 78: offset = 59; break;
                case 79: offset = 10; break;
                case 80: offset = 247; break;
                case 81: offset = 188; break;
                case 82: offset = 91; break;
                case 83: offset = 215; break;
                case 84: offset = 194; break;
                case 85: offset = 85; break;
                case 86: offset = 250; break;
                case 87: offset = 19; break;
                case 88: offset = 79; break;
                case 89: offset = 170; break;
                case 90: offset = 92; break;
                case 91: offset = 24; break;
                case 92: offset = 243; break;
                case 93: offset = 60; break;
                case 94: offset = 103; break;
                case 95: offset = 145; break;
                case 96: offset = 20; break;
                case 97: offset = 192; break;
                case 98: offset = 212; break;
                case 99: offset = 189; break;
                case 100: offset = 221; break;
                case 101: offset = 99; break;
                case 102: offset = 168; break;
                case 103: offset = 62; break;
                case 104: offset = 178; break;
                case 105: offset = 213; break;
                case 106: offset = 3; break;
                case 107: offset = 25; break;
                case 108: offset = 182; break;
                case 109: offset = 42; break;
                case 110: offset = 61; break;
                case 111: offset = 111; break;
                case 112: offset = 39; break;
                case 113: offset = 152; break;
                case 114: offset = 94; break;
                case 115: offset = 57; break;
                case 116: offset = 22; break;
                case 117: offset = 153; break;
                case 118: offset = 84; break;
                case 119: offset = 180; break;
                case 120: offset = 183; break;
                case 121: offset = 1; break;
                case 122: offset = 70; break;
                case 123: offset = 69; break;
                case 124: offset = 89; break;
                case 125: offset = 201; break;
                case 126: offset = 151; break;
                case 127: offset = 21; break;
                case 128: offset = 78; break;
                case 129: offset = 244; break;
                case 130: offset = 47; break;
                case 131: offset = 11; break;
                case 132: offset = 184; break;
                case 133: offset = 2; break;
                case 134: offset = 116; break;
                case 135: offset = 35; break;
                case 136: offset = 9; break;
                case 137: offset = 33; break;
                case 138: offset = 231; break;
                case 139: offset = 107; break;
                case 140: offset = 53; break;
                case 141: offset = 52; break;
                case 142: offset = 56; break;
                case 143: offset = 187; break;
                case 144: offset = 202; break;
                case 145: offset = 205; break;
                case 146: offset = 132; break;
                case 147: offset = 133; break;
                case 148: offset = 240; break;
                case 149: offset = 54; break;
                case 150: offset = 144; break;
                case 151: offset = 160; break;
                case 152: offset = 207; break;
                case 153: offset = 41; break;
                case 154: offset = 147; break;
                case 155: offset = 83; break;
                case 156: offset = 219; break;
                case 157: offset = 127; break;
                case 158: offset = 208; break;
                case 159: offset = 251; break;
                case 160: offset = 88; break;
                case 161: offset = 37; break;
                case 162: offset = 171; break;
                case 163: offset = 113; break;
                case 164: offset = 150; break;
                case 165: offset = 40; break;
                case 166: offset = 232; break;
                case 167: offset = 65; break;
                case 168: offset = 223; break;
                case 169: offset = 209; break;
                case 170: offset = 165; break;
                case 171: offset = 163; break;
                case 172: offset = 210; break;
                case 173: offset = 185; break;
                case 174: offset = 128; break;
                case 175: offset = 30; break;
                case 176: offset = 154; break;
                case 177: offset = 101; break;
                case 178: offset = 230; break;
                case 179: offset = 131; break;
                case 180: offset = 4; break;
                case 181: offset = 155; break;
                case 182: offset = 18; break;
                case 183: offset = 156; break;
                case 184: offset = 87; break;
                case 185: offset = 68; break;
                case 186: offset = 123; break;
                case 187: offset = 239; break;
                case 188: offset = 7; break;
                case 189: offset = 186; break;
                case 190: offset = 95; break;
                case 191: offset = 114; break;
                case 192: offset = 249; break;
                case 193: offset = 237; break;
                case 194: offset = 66; break;
                case 195: offset = 238; break;
                case 196: offset = 50; break;
                case 197: offset = 217; break;
                case 198: offset = 38; break;
                case 199: offset = 141; break;
                case 200: offset = 31; break;
                case 201: offset = 120; break;
                case 202: offset = 125; break;
                case 203: offset = 254; break;
                case 204: offset = 214; break;
                case 205: offset = 80; break;
                case 206: offset = 109; break;
                case 207: offset = 112; break;
                case 208: offset = 67; break;
                case 209: offset = 23; break;
                case 210: offset = 46; break;
                case 211: offset = 159; break;
                case 212: offset = 140; break;
                case 213: offset = 8; break;
                case 214: offset = 43; break;
                case 215: offset = 34; break;
                case 216: offset = 97; break;
                case 217: offset = 17; break;
                case 218: offset = 76; break;
                case 219: offset = 148; break;
                case 220: offset = 174; break;
                case 221: offset = 64; break;
                case 222: offset = 143; break;
                case 223: offset = 164; break;
                case 224: offset = 191; break;
                case 225: offset = 169; break;
                case 226: offset = 198; break;
                case 227: offset = 179; break;
                case 228: offset = 229; break;
                case 229: offset = 102; break;
                case 230: offset = 119; break;
                case 231: offset = 193; break;
                case 232: offset = 220; break;
                case 233: offset = 234; break;
                case 234: offset = 173; break;
                case 235: offset = 139; break;
                case 236: offset = 29; break;
                case 237: offset = 162; break;
                case 238: offset = 6; break;
                case 239: offset = 45; break;
                case 240: offset = 190; break;
                case 241: offset = 16; break;
                case 242: offset = 77; break;
                case 243: offset = 135; break;
                case 244: offset = 75; break;
                case 245: offset = 175; break;
                case 246: offset = 58; break;
                case 247: offset = 199; break;
                case 248: offset = 93; break;
                case 249: offset = 71; break;
                case 250: offset = 81; break;
                case 251: offset = 195; break;
                case 252: offset = 124; break;
                case 253: offset = 28; break;
                case 254: offset = 126; break;
                default: offset = 224; break;
            }
            int evenKey = (seed & 0xff) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xffff) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions use separate rolling keys
            for (int j = 0; j < chars.length; j++) {
                if (j % 2 == 0) {
                    chars[j] = (char) (chars[j] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[j]) & 0xff;
                } else {
                    chars[j] = (char) (chars[j] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[j]) & 0xff;
                }
            }
            DECRYPTED_STRINGS[index] = new String(chars).intern();
        }
        return DECRYPTED_STRINGS[index];
    }

}
