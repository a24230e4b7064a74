package CacheHost.CacheHost.core;

import java.util.Arrays;
import java.util.Objects;

import CacheHost.cache.CacheHost.LargeThresholdKind;

import org.jetbrains.annotations.NotNull;

/**
 * Holds either a {@link LargeThresholdKind} or a {@link SmallThresholdKind} value together with three integers.
 * <p>Implements {@link Comparable} by {@code (stepSize - progress)} per weight.</p>
 */
public class Measure implements Comparable<Measure> {

    private LargeThresholdKind largeKind;
    private SmallThresholdKind smallKind;
    private final LevelWeights weights;
    private final boolean holdsSmallKind;
    private int levelValue;
    private final int level;
    private final int progress;
    private final int stepSize;

    // --- 构造（LargeThresholdKind） ---
    public Measure(int level,
           int progress,
           int stepSize,
           LargeThresholdKind kind) {
        this.level = Math.min(level, 41);
        this.progress = progress;
        this.stepSize = stepSize;
        this.largeKind = kind;
        this.holdsSmallKind = false;
        this.weights = LargeThresholdKind.weightsOf(kind);
        this.levelValue = LevelValueTable.byLevel()[this.level];
    }

    // --- 构造（SmallThresholdKind） ---
    public Measure(int level,
           int progress,
           int stepSize,
           SmallThresholdKind kind) {
        this.level = Math.min(level, 41);
        this.progress = progress;
        this.stepSize = stepSize;
        this.smallKind = kind;
        this.holdsSmallKind = true;
        this.weights = SmallThresholdKind.weightsOf(kind);
        this.levelValue = LevelValueTable.byLevel()[this.level];
    }

    /** Name of the held value followed by {@code level}. */
    public String describe() {
        return (holdsSmallKind ? smallKind.toString() : largeKind.toString()) + " " + level;
    }

    @Override
    public String toString() {
        return lookupString(-23625, -24415)
                + (holdsSmallKind ? smallKind : largeKind)
                + '\''
                + lookupString(-23628, 1462)
                + level
                + lookupString(-23626, -20503)
                + progress
                + lookupString(-23627, 1806)
                + stepSize
                + '}';
    }

    @Override
    public int compareTo(@NotNull Measure o) {
        // 按 (stepSize - progress) / 重量 比较
        return (int) (1000.0 * ((this.stepSize - this.progress) / LevelWeights.weightOf(this.weights) -
                (o.stepSize - o.progress) / LevelWeights.weightOf(o.weights)));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Measure)) return false;
        Measure measure = (Measure) o;
        return getLevel() == measure.getLevel()
                && getProgress() == measure.getProgress()
                && getStepSize() == measure.getStepSize()
                && (holdsSmallKind
                        ? getSmallKind() == measure.getSmallKind()
                        : getLargeKind() == measure.getLargeKind());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getLevel(), getProgress(), getStepSize(), getLargeKind(), getSmallKind(), holdsSmallKind);
    }

    public LargeThresholdKind getLargeKind()     { return largeKind; }
    public SmallThresholdKind getSmallKind()      { return smallKind; }
    public LevelWeights getWeights()     { return weights; }
    public int getLevelValue()       { return levelValue; }
    public int getLevel()          { return level; }
    public int getProgress()          { return progress; }
    public int getStepSize()      { return stepSize; }

    // Decodes the string at the slot selected by encrypted, once, and caches it.
    private static String lookupString(int encrypted, int xorKey) {
        int idx = (encrypted ^ 0xFFFFA3B7) & 0xFFFF;
        if (decodedStrings[idx] == null) {
            int xLo = xorKey & 0xFF; int xHi = (xorKey >>> 8) & 0xFF; char[] ch = encodedStrings[idx].toCharArray(); int bi;
            switch (ch[0] & 0xFF) {
                case 0: bi = 8; break; case 1: bi = 39; break; case 2: bi = 60; break; case 3: bi = 90; break;
                case 4: bi = 227; break; case 5: bi = 72; break; case 6: bi = 103; break; case 7: bi = 99; break;
                case 8: bi = 82; break; case 9: bi = 43; break; case 10: bi = 154; break; case 11: bi = 186; break;
                case 12: bi = 15; break; case 13: bi = 245; break; case 14: bi = 151; break; case 15: bi = 55; break;
                case 16: bi = 97; break; case 17: bi = 130; break; case 18: bi = 84; break; case 19: bi = 142; break;
                case 20: bi = 160; break; case 21: bi = 167; break; case 22: bi = 6; break; case 23: bi = 155; break;
                case 24: bi = 253; break; case 25: bi = 2; break; case 26: bi = 216; break; case 27: bi = 132; break;
                case 28: bi = 61; break; case 29: bi = 62; break; case 30: bi = 195; break; case 31: bi = 230; break;
                case 32: bi = 17; break; case 33: bi = 139; break; case 34: bi = 221; break; case 35: bi = 138; break;
                case 36: bi = 51; break; case 37: bi = 92; break; case 38: bi = 247; break; case 39: bi = 124; break;
                case 40: bi = 182; break; case 41: bi = 129; break; case 42: bi = 175; break; case 43: bi = 120; break;
                case 44: bi = 131; break; case 45: bi = 237; break; case 46: bi = 252; break; case 47: bi = 140; break;
                case 48: bi = 176; break; case 49: bi = 116; break; case 50: bi = 115; break; case 51: bi = 20; break;
                case 52: bi = 244; break; case 53: bi = 228; break; case 54: bi = 16; break; case 55: bi = 44; break;
                case 56: bi = 111; break; case 57: bi = 152; break; case 58: bi = 133; break; case 59: bi = 198; break;
                case 60: bi = 22; break; case 61: bi = 81; break; case 62: bi = 78; break; case 63: bi = 134; break;
                case 64: bi = 126; break; case 65: bi = 65; break; case 66: bi = 185; break; case 67: bi = 242; break;
                case 68: bi = 86; break; case 69: bi = 7; break; case 70: bi = 10; break; case 71: bi = 91; break;
                case 72: bi = 205; break; case 73: bi = 250; break; case 74: bi = 148; break; case 75: bi = 233; break;
                case 76: bi = 110; break; case 77: bi = 71; break; case 78: bi = 9; break; case 79: bi = 121; break;
                case 80: bi = 18; break; case 81: bi = 70; break; case 82: bi = 149; break; case 83: bi = 109; break;
                case 84: bi = 150; break; case 85: bi = 107; break; case 86: bi = 128; break; case 87: bi = 251; break;
                case 88: bi = 166; break; case 89: bi = 208; break; case 90: bi = 165; break; case 91: bi = 236; break;
                case 92: bi = 163; break; case 93: bi = 255; break; case 94: bi = 25; break; case 95: bi = 206; break;
                case 96: bi = 169; break; case 97: bi = 69; break; case 98: bi = 67; break; case 99: bi = 210; break;
                case 100: bi = 118; break; case 101: bi = 31; break; case 102: bi = 23; break; case 103: bi = 240; break;
                case 104: bi = 21; break; case 105: bi = 146; break; case 106: bi = 64; break; case 107: bi = 162; break;
                case 108: bi = 229; break; case 109: bi = 77; break; case 110: bi = 243; break; case 111: bi = 68; break;
                case 112: bi = 11; break; case 113: bi = 196; break; case 114: bi = 190; break; case 115: bi = 27; break;
                case 116: bi = 46; break; case 117: bi = 50; break; case 118: bi = 204; break; case 119: bi = 170; break;
                case 120: bi = 157; break; case 121: bi = 220; break; case 122: bi = 200; break; case 123: bi = 13; break;
                case 124: bi = 231; break; case 125: bi = 168; break; case 126: bi = 42; break; case 127: bi = 100; break;
                case 128: bi = 238; break; case 129: bi = 246; break; case 130: bi = 191; break; case 131: bi = 223; break;
                case 132: bi = 88; break; case 133: bi = 183; break; case 134: bi = 145; break; case 135: bi = 1; break;
                case 136: bi = 5; break; case 137: bi = 143; break; case 138: bi = 56; break; case 139: bi = 153; break;
                case 140: bi = 201; break; case 141: bi = 127; break; case 142: bi = 189; break; case 143: bi = 188; break;
                case 144: bi = 49; break; case 145: bi = 14; break; case 146: bi = 108; break; case 147: bi = 96; break;
                case 148: bi = 241; break; case 149: bi = 202; break; case 150: bi = 74; break; case 151: bi = 171; break;
                case 152: bi = 184; break; case 153: bi = 106; break; case 154: bi = 177; break; case 155: bi = 214; break;
                case 156: bi = 73; break; case 157: bi = 164; break; case 158: bi = 87; break; case 159: bi = 249; break;
                case 160: bi = 217; break; case 161: bi = 135; break; case 162: bi = 117; break; case 163: bi = 141; break;
                case 164: bi = 147; break; case 165: bi = 104; break; case 166: bi = 98; break; case 167: bi = 57; break;
                case 168: bi = 180; break; case 169: bi = 0; break; case 170: bi = 63; break; case 171: bi = 36; break;
                case 172: bi = 52; break; case 173: bi = 24; break; case 174: bi = 79; break; case 175: bi = 85; break;
                case 176: bi = 105; break; case 177: bi = 33; break; case 178: bi = 30; break; case 179: bi = 211; break;
                case 180: bi = 248; break; case 181: bi = 93; break; case 182: bi = 207; break; case 183: bi = 119; break;
                case 184: bi = 234; break; case 185: bi = 26; break; case 186: bi = 122; break; case 187: bi = 193; break;
                case 188: bi = 66; break; case 189: bi = 213; break; case 190: bi = 254; break; case 191: bi = 197; break;
                case 192: bi = 101; break; case 193: bi = 80; break; case 194: bi = 173; break; case 195: bi = 114; break;
                case 196: bi = 212; break; case 197: bi = 239; break; case 198: bi = 222; break; case 199: bi = 37; break;
                case 200: bi = 226; break; case 201: bi = 209; break; case 202: bi = 59; break; case 203: bi = 136; break;
                case 204: bi = 12; break; case 205: bi = 235; break; case 206: bi = 89; break; case 207: bi = 123; break;
                case 208: bi = 125; break; case 209: bi = 218; break; case 210: bi = 53; break; case 211: bi = 225; break;
                case 212: bi = 34; break; case 213: bi = 45; break; case 214: bi = 102; break; case 215: bi = 179; break;
                case 216: bi = 94; break; case 217: bi = 203; break; case 218: bi = 28; break; case 219: bi = 219; break;
                case 220: bi = 95; break; case 221: bi = 41; break; case 222: bi = 199; break; case 223: bi = 158; break;
                case 224: bi = 58; break; case 225: bi = 224; break; case 226: bi = 192; break; case 227: bi = 76; break;
                case 228: bi = 54; break; case 229: bi = 32; break; case 230: bi = 174; break; case 231: bi = 112; break;
                case 232: bi = 232; break; case 233: bi = 178; break; case 234: bi = 181; break; case 235: bi = 144; break;
                case 236: bi = 156; break; case 237: bi = 29; break; case 238: bi = 38; break; case 239: bi = 48; break;
                case 240: bi = 194; break; case 241: bi = 3; break; case 242: bi = 47; break; case 243: bi = 83; break;
                case 244: bi = 159; break; case 245: bi = 40; break; case 246: bi = 137; break; case 247: bi = 4; break;
                case 248: bi = 161; break; case 249: bi = 35; break; case 250: bi = 187; break; case 251: bi = 75; break;
                case 252: bi = 215; break; case 253: bi = 19; break; case 254: bi = 113; break; default: bi = 172; break;
            }
            int b = bi; xLo = ((xLo - b) % 256); xHi = ((xHi - b) % 256); if (xLo < 0) xLo += 256; if (xHi < 0) xHi += 256; for (int i = 0; i < ch.length; i++) { int off = i % 2; if (off == 0) { ch[i] = (char)(ch[i] ^ (xLo & 0xFF)); xLo = ((xLo << 5 | xLo >>> 3) ^ (int)ch[i]) & 0xFF; } else { ch[i] = (char)(ch[i] ^ (xHi & 0xFF)); xHi = ((xHi << 5 | xHi >>> 3) ^ (int)ch[i]) & 0xFF; } } decodedStrings[idx] = new String(ch).intern();
        }
        return decodedStrings[idx];
    }
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;
    // Splits the packed data into length-prefixed segments and unmasks each one.
    static {
        String[] b1 = new String[4];
        int bx = 0;
        String data = "";
        int L = data.length();
        char key = '\u0013';
        int ci = -1;
        int mask = 102;
        boolean secondPart = false;
        while (L > 0) {
            ci++;
            char[] ch = data.substring(ci, ci + key).toCharArray();
            int i = 0;
            do {
                int k;
                switch (i % 7) {
                    case 0: k = 42; break; case 1: k = 85; break;
                    case 2: k = 18; break; case 3: k = 83; break;
                    case 4: k = 123; break; case 5: k = 89; break; default: k = 45; break;
                }
                ch[i] ^= (mask ^ k);
                i++;
            } while (i < ch.length);
            b1[bx++] = new String(ch).intern();
            if ((ci += key) < L) {
                key = data.charAt(ci);
                continue;
            }
            if (secondPart) break;
            data = "";
            L = data.length();
            key = '\u0007';
            ci = -1;
            mask = 81;
            secondPart = true;
        }
        encodedStrings = b1;
        decodedStrings = new String[4];
        Arrays.fill(decodedStrings, "");
    }
}
