package CacheHost.CacheHost.ColorHolder;

import com.google.gson.JsonObject;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

public class SlayerReport {

    private final SlayerType type;
    private final int xp;

    private int tier1Kills, tier2Kills, tier3Kills, tier4Kills, tier5Kills;
    private long totalValue;
    private double progressPercent;
    private int level;

    private static final NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
    private static final int[] levelThresholds = {

    };
    private static final int[] svenEndermanThresholds = {

    };

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // Builds the encrypted string table: each block is a run of segments, each one prefixed by its length
    static {
        String[] decoded = new String[26];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char segmentLength = '\u0013';
        int index = -1;
        int key = 77;
        boolean lastBlock = false;
        while (dataLength > 0) {
            index++;
            char[] chars = data.substring(index, index + segmentLength).toCharArray();
            int j = 0;
            do {
                int mask;
                switch (j % 7) {
                    case 0: mask = 65; break;
                    case 1: mask = 2; break;
                    case 2: mask = 16; break;
                    case 3: mask = 10; break;
                    case 4: mask = 105; break;
                    case 5: mask = 109; break;
                    default: mask = 58; break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
                j++;
            } while (j < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((index += segmentLength) < dataLength) {
                segmentLength = data.charAt(index);
                continue;
            }
            if (lastBlock) {
                break;
            }
            data = "";
            dataLength = data.length();
            segmentLength = '\u0003';
            index = -1;
            key = 63;
            lastBlock = true;
        }
        encodedStrings = decoded;
        decodedStrings = new String[26];
        Arrays.fill(decodedStrings, "");
    }

    public SlayerReport(SlayerType type, JsonObject json) {
        this.type = type;
        if (json == null || json.isJsonNull()) {
            this.xp = 0;
            this.tier1Kills = this.tier2Kills = this.tier3Kills = this.tier4Kills = this.tier5Kills = 0;
            this.totalValue = 0L;
            return;
        }
        int readXp = 0;
        try {
            readXp = json.get(decode(-27415,7479)).getAsInt();
            this.tier1Kills = readInt(json, decode(-27422,-9706));
            this.tier2Kills = readInt(json, decode(-27421,-19319));
            this.tier3Kills = readInt(json, decode(-27418,-13843));
            this.tier4Kills = readInt(json, decode(-27405,11877));
            this.tier5Kills = readInt(json, decode(-27396,-9615));
            accumulate();
        } catch (Exception e) {
            // Unreadable data counts as empty
            readXp = 0;
            this.tier1Kills = this.tier2Kills = this.tier3Kills = this.tier4Kills = this.tier5Kills = 0;
            this.totalValue = 0L;
        }
        this.xp = readXp;
        recalculate();
    }

    private void accumulate() {
        this.totalValue += 100L * tier1Kills;
        totalValue += 2000L * tier2Kills;
        totalValue += 10000L * tier3Kills;
        totalValue += 50000L * tier4Kills;
        totalValue += 100000L * tier5Kills;
    }

    private void recalculate() {
        int[] thresholds = levelThresholds;
        if (this.type == SlayerType.SVEN) thresholds = svenEndermanThresholds;
        if (this.type == SlayerType.ENDERMAN) thresholds = svenEndermanThresholds;

        int targetLevel = -1;
        for (int i = 0; i < thresholds.length; i++) {
            if (xp < thresholds[i]) break;
            targetLevel = i;
        }
        level = targetLevel;
        progressPercent = targetLevel == 9 ? 100.0
                : (double) xp / thresholds[targetLevel + 1] * 100.0;
    }

    public String buildReport() {
        StringBuilder sb = new StringBuilder();
        sb.append(decode(-27407,-22176)).append(level).append("\n");
        if (level == 9) {
            sb.append(decode(-27420,17739));
        } else {
            sb.append(decode(-27400,8410));

            if (type == SlayerType.REVENANT)
                sb.append(decode(-27394,-8715));
            if (type == SlayerType.TARANTULA)
                sb.append(decode(-27399,-1996));
            if (type == SlayerType.SVEN)
                sb.append(decode(-27402,-4855));
            if (type == SlayerType.ENDERMAN)
                sb.append(decode(-27395,-3696));
            sb.append(decode(-27404,9129)).append(level + 1).append(decode(-27419,-23682));
            StringBuilder filled = new StringBuilder();
            for (int i = 0; i < 20; i++) filled.append("");

            filled.insert((int) Math.round(progressPercent / 5.0), decode(-27417,12595));
            filled.insert(0, decode(-27423,22870));
            sb.append(filled);
            int[] thresholds = levelThresholds;
            if (type == SlayerType.SVEN
                    || type == SlayerType.ENDERMAN)
                thresholds = svenEndermanThresholds;
            sb.append(decode(-27416,12847)).append(numberFormat.format(xp)).append(decode(-27397,-24236)).append(decode(-27403,14290)).append(numberFormat.format(thresholds[level + 1]));
        }
        sb.append(decode(-27424,-3668)).append(numberFormat.format(tier1Kills));
        sb.append(decode(-27406,30557)).append(numberFormat.format(tier2Kills));
        sb.append(decode(-27398,7385)).append(numberFormat.format(tier3Kills));
        sb.append(decode(-27408,9205)).append(numberFormat.format(tier4Kills));
        sb.append(decode(-27401,-11180)).append(numberFormat.format(tier5Kills));
        sb.append(decode(-27393,18165)).append(numberFormat.format(totalValue));

        return sb.toString();
    }

    public String formatXp()    { return numberFormat.format(xp); }
    public String formatTotal() { return numberFormat.format(totalValue); }

    public static String sumXp(SlayerReport... entries) {
        int sum = 0;
        for (SlayerReport e : entries) sum += e.xp;
        return numberFormat.format(sum);
    }

    public static String sumTotal(SlayerReport... entries) {
        long sum = 0;
        for (SlayerReport e : entries) sum += e.totalValue;
        return numberFormat.format(sum);
    }

    private static int readInt(JsonObject json, String key) {
        return !json.has(key) ? 0
                : json.get(key).isJsonNull() ? 0
                : json.get(key).getAsInt();
    }

    public int getXp() {
        return xp;
    }

    // Decrypts one entry of the string table and caches the result
    private static String decode(int id, int keys) {
        int key = (id ^ 0xffff94f0) & 0xffff;
        if (decodedStrings[key] == null) {
            char[] arr = encodedStrings[key].toCharArray();
            int seed;
            switch (arr[0] & 0xff) {
                case 0: seed = 144; break;
                case 1: seed = 77; break;
                case 2: seed = 160; break;
                case 3: seed = 63; break;
                case 4: seed = 176; break;
                case 5: seed = 87; break;
                case 6: seed = 248; break;
                case 7: seed = 153; break;
                case 8: seed = 98; break;
                case 9: seed = 196; break;
                case 10: seed = 164; break;
                case 11: seed = 0; break;
                case 12: seed = 91; break;
                case 13: seed = 245; break;
                case 14: seed = 215; break;
                case 15: seed = 101; break;
                case 16: seed = 81; break;
                case 17: seed = 5; break;
                case 18: seed = 58; break;
                case 19: seed = 180; break;
                case 20: seed = 208; break;
                case 21: seed = 17; break;
                case 22: seed = 86; break;
                case 23: seed = 10; break;
                case 24: seed = 108; break;
                case 25: seed = 36; break;
                case 26: seed = 186; break;
                case 27: seed = 219; break;
                case 28: seed = 34; break;
                case 29: seed = 230; break;
                case 30: seed = 109; break;
                case 31: seed = 56; break;
                case 32: seed = 155; break;
                case 33: seed = 136; break;
                case 34: seed = 115; break;
                case 35: seed = 128; break;
                case 36: seed = 30; break;
                case 37: seed = 233; break;
                case 38: seed = 134; break;
                case 39: seed = 22; break;
                case 40: seed = 52; break;
                case 41: seed = 137; break;
                case 42: seed = 168; break;
                case 43: seed = 178; break;
                case 44: seed = 43; break;
                case 45: seed = 195; break;
                case 46: seed = 57; break;
                case 47: seed = 175; break;
                case 48: seed = 162; break;
                case 49: seed = 124; break;
                case 50: seed = 95; break;
                case 51: seed = 114; break;
                case 52: seed = 1; break;
                case 53: seed = 31; break;
                case 54: seed = 201; break;
                case 55: seed = 12; break;
                case 56: seed = 172; break;
                case 57: seed = 171; break;
                case 58: seed = 218; break;
                case 59: seed = 45; break;
                case 60: seed = 97; break;
                case 61: seed = 61; break;
                case 62: seed = 25; break;
                case 63: seed = 174; break;
                case 64: seed = 104; break;
                case 65: seed = 55; break;
                case 66: seed = 173; break;
                case 67: seed = 223; break;
                case 68: seed = 32; break;
                case 69: seed = 194; break;
                case 70: seed = 44; break;
                case 71: seed = 112; break;
                case 72: seed = 20; break;
                case 73: seed = 94; break;
                case 74: seed = 151; break;
                case 75: seed = 74; break;
                case 76: seed = 189; break;
                case 77: seed = 150; break;
                case 78: seed = 181; break;
                case 79: seed = 247; break;
                case 80: seed = 67; break;
                case 81: seed = 184; break;
                case 82: seed = 241; break;
                case 83: seed = 21; break;
                case 84: seed = 27; break;
                case 85: seed = 28; break;
                case 86: seed = 228; break;
                case 87: seed = 49; break;
                case 88: seed = 156; break;
                case 89: seed = 19; break;
                case 90: seed = 221; break;
                case 91: seed = 79; break;
                case 92: seed = 220; break;
                case 93: seed = 214; break;
                case 94: seed = 222; break;
                case 95: seed = 217; break;
                case 96: seed = 202; break;
                case 97: seed = 3; break;
                case 98: seed = 38; break;
                case 99: seed = 236; break;
                case 100: seed = 244; break;
                case 101: seed = 106; break;
                case 102: seed = 166; break;
                case 103: seed = 62; break;
                case 104: seed = 35; break;
                case 105: seed = 204; break;
                case 106: seed = 37; break;
                case 107: seed = 59; break;
                case 108: seed = 198; break;
                case 109: seed = 148; break;
                case 110: seed = 66; break;
                case 111: seed = 138; break;
                case 112: seed = 119; break;
                case 113: seed = 197; break;
                case 114: seed = 242; break;
                case 115: seed = 139; break;
                case 116: seed = 110; break;
                case 117: seed = 161; break;
                case 118: seed = 130; break;
                case 119: seed = 116; break;
                case 120: seed = 182; break;
                case 121: seed = 41; break;
                case 122: seed = 88; break;
                case 123: seed = 203; break;
                case 124: seed = 11; break;
                case 125: seed = 149; break;
                case 126: seed = 85; break;
                case 127: seed = 126; break;
                case 128: seed = 243; break;
                case 129: seed = 46; break;
                case 130: seed = 163; break;
                case 131: seed = 113; break;
                case 132: seed = 132; break;
                case 133: seed = 191; break;
                case 134: seed = 23; break;
                case 135: seed = 200; break;
                case 136: seed = 192; break;
                case 137: seed = 69; break;
                case 138: seed = 2; break;
                case 139: seed = 206; break;
                case 140: seed = 205; break;
                case 141: seed = 199; break;
                case 142: seed = 251; break;
                case 143: seed = 250; break;
                case 144: seed = 54; break;
                case 145: seed = 64; break;
                case 146: seed = 103; break;
                case 147: seed = 107; break;
                case 148: seed = 68; break;
                case 149: seed = 13; break;
                case 150: seed = 111; break;
                case 151: seed = 26; break;
                case 152: seed = 7; break;
                case 153: seed = 6; break;
                case 154: seed = 47; break;
                case 155: seed = 120; break;
                case 156: seed = 65; break;
                case 157: seed = 8; break;
                case 158: seed = 147; break;
                case 159: seed = 227; break;
                case 160: seed = 51; break;
                case 161: seed = 93; break;
                case 162: seed = 146; break;
                case 163: seed = 40; break;
                case 164: seed = 232; break;
                case 165: seed = 143; break;
                case 166: seed = 157; break;
                case 167: seed = 73; break;
                case 168: seed = 213; break;
                case 169: seed = 154; break;
                case 170: seed = 50; break;
                case 171: seed = 212; break;
                case 172: seed = 226; break;
                case 173: seed = 82; break;
                case 174: seed = 72; break;
                case 175: seed = 78; break;
                case 176: seed = 238; break;
                case 177: seed = 210; break;
                case 178: seed = 165; break;
                case 179: seed = 207; break;
                case 180: seed = 183; break;
                case 181: seed = 211; break;
                case 182: seed = 141; break;
                case 183: seed = 158; break;
                case 184: seed = 99; break;
                case 185: seed = 53; break;
                case 186: seed = 167; break;
                case 187: seed = 127; break;
                case 188: seed = 152; break;
                case 189: seed = 252; break;
                case 190: seed = 185; break;
                case 191: seed = 133; break;
                case 192: seed = 33; break;
                case 193: seed = 102; break;
                case 194: seed = 70; break;
                case 195: seed = 254; break;
                case 196: seed = 142; break;
                case 197: seed = 131; break;
                case 198: seed = 48; break;
                case 199: seed = 135; break;
                case 200: seed = 249; break;
                case 201: seed = 129; break;
                case 202: seed = 90; break;
                case 203: seed = 14; break;
                case 204: seed = 105; break;
                case 205: seed = 18; break;
                case 206: seed = 76; break;
                case 207: seed = 140; break;
                case 208: seed = 122; break;
                case 209: seed = 83; break;
                case 210: seed = 190; break;
                case 211: seed = 234; break;
                case 212: seed = 225; break;
                case 213: seed = 16; break;
                case 214: seed = 92; break;
                case 215: seed = 224; break;
                case 216: seed = 179; break;
                case 217: seed = 24; break;
                case 218: seed = 177; break;
                case 219: seed = 145; break;
                case 220: seed = 80; break;
                case 221: seed = 187; break;
                case 222: seed = 231; break;
                case 223: seed = 235; break;
                case 224: seed = 237; break;
                case 225: seed = 239; break;
                case 226: seed = 9; break;
                case 227: seed = 4; break;
                case 228: seed = 29; break;
                case 229: seed = 159; break;
                case 230: seed = 42; break;
                case 231: seed = 255; break;
                case 232: seed = 240; break;
                case 233: seed = 253; break;
                case 234: seed = 60; break;
                case 235: seed = 39; break;
                case 236: seed = 193; break;
                case 237: seed = 117; break;
                case 238: seed = 123; break;
                case 239: seed = 169; break;
                case 240: seed = 209; break;
                case 241: seed = 125; break;
                case 242: seed = 118; break;
                case 243: seed = 96; break;
                case 244: seed = 121; break;
                case 245: seed = 170; break;
                case 246: seed = 89; break;
                case 247: seed = 75; break;
                case 248: seed = 71; break;
                case 249: seed = 188; break;
                case 250: seed = 100; break;
                case 251: seed = 84; break;
                case 252: seed = 216; break;
                case 253: seed = 246; break;
                case 254: seed = 15; break;
                default: seed = 229; break;
            }
            int even = (keys & 0xff) - seed;
            if (even < 0) {
                even += 256;
            }
            int odd = ((keys & 0xffff) >>> 8) - seed;
            if (odd < 0) {
                odd += 256;
            }
            for (int i = 0; i < arr.length; i++) {
                if (i % 2 == 0) {
                    arr[i] = (char) (arr[i] ^ even);
                    even = ((even >>> 3 | even << 5) ^ arr[i]) & 0xff;
                } else {
                    arr[i] = (char) (arr[i] ^ odd);
                    odd = ((odd >>> 3 | odd << 5) ^ arr[i]) & 0xff;
                }
            }
            decodedStrings[key] = new String(arr).intern();
        }
        return decodedStrings[key];
    }
}
