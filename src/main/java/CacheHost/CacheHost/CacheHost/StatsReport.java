package CacheHost.CacheHost.CacheHost;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Properties;

import CacheHost.state.StatsClock;

public class StatsReport {

    private static final ArrayList<String> recentEntries = new ArrayList<String>();
    private static final String[] labels;
    public static int labelResetCounts[] = new int[3];
    public static int blockCounts[] = new int[7];
    public static int addedCounts[] = new int[7];
    public static int fishingCounts[] = new int[4];
    public static int GolemLootOverlay[] = new int[2];

    private static final ArrayList<Long> longEntries = new ArrayList<Long>();
    private static final ArrayList<Integer> intEntries = new ArrayList<Integer>();
    public static int blockTotal = 0;
    public static long longSum = 0;
    public static int intSum = 0;
    public static long summedLongs = 0;


    public static int runningTotal = 0;


    public static long combinedTotal = 0;

    public static Properties properties;

    private static final String[] ENCODED_STRINGS;

    private static final String[] DECODED_STRINGS;

    // Unpacks the two packed string tables into the lookup used by decode()
    static {
        String[] strings = new String[75];
        int count = 0;
        String encoded = "";
        int length = encoded.length();
        char partLength = '\u000e';
        int position = -1;
        int key = 127;
        boolean secondPart = false;
        int[] mask = { 75, 97, 126, 14, 7, 48, 110 };
        while (length > 0) {
            position++;
            char[] chars = encoded.substring(position, position + partLength).toCharArray();
            int index = 0;
            do {
                chars[index] = (char) (chars[index] ^ (key ^ mask[index % 7]));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            position += partLength;
            if (position < length) {
                partLength = encoded.charAt(position);
                continue;
            }
            if (secondPart) {
                break;
            }
            encoded = "";
            length = encoded.length();
            partLength = '\u000b';
            position = -1;
            key = 25;
            secondPart = true;
        }
        ENCODED_STRINGS = strings;
        DECODED_STRINGS = new String[75];
        java.util.Arrays.fill(DECODED_STRINGS, "");
        labels = new String[] { decode(-25148, -24153), decode(-25148, -24153), decode(-25148, -24153) };
    }

    public static void addEntry(String string) {
        if (string.equals("")) {
            return;
        }
        if (string.contains(decode(-25141, 27144))) {
            incrementLabel(0);
        }
        if (recentEntries.size() >= 4) {
            recentEntries.remove(3);
        }
        recentEntries.add(0, string);
    }

    public static void adjustEntry(int index) {
        if (index != -1) {
            if (labels[index].equals(decode(-25148, -24153))) {
                labels[index] = "";
            } else {
                labels[index] = ((Integer.parseInt(labels[index]) + 1) + "");
            }
            return;
        }
        for (int x = 0; x<3; x++) {
            if (!labels[x].equals(decode(-25148, -24153))) {
                labels[x] = ((Integer.parseInt(labels[x]) + 1) + "");
            }
        }
    }

    public static void incrementLabel(int index) {
        labels[index] = "";
        labelResetCounts[index]++;
    }

    public static ArrayList<String> getEntries() {
        return recentEntries;
    }

    public static String[] getLabels() {
        return labels;
    }

    public static void tick(int block) {
        blockCounts[block]++;
        blockTotal++;
        StatsClock.current.lastTick = System.currentTimeMillis();
        writeReport();
    }

    public static void addLong(long i) {
        longEntries.add(i);
        longSum += i;
    }

    public static void addIntEntry(int i) {
        intEntries.add(i);
        intSum += i;
    }

    public static void addToTotal(int i) {
        runningTotal += i;
    }

    public static void incrementFishing(int i) {
        fishingCounts[i]++;
    }

    public static void addAt(int i, int stat) {
        addedCounts[i]+=stat;
    }

    public static long sumLongs() {
        summedLongs = 0L;
        for (int x = 0; x < 7; x++) {
        }
        return summedLongs;
    }

    public static long totalLong() {
        combinedTotal = 0L;
        combinedTotal += sumLongs();
        return combinedTotal;
    }

    public static void writeReport() {
        PrintWriter writer = null;

        try {
            writer = new PrintWriter(decode(-25100, -26847), decode(-25208, 5652));
        } catch (Exception e) {
            new File(decode(-25110, 17376)).mkdir();
            try {
                writer = new PrintWriter(decode(-25100, -26847), decode(-25208, 5652));
            } catch (FileNotFoundException | UnsupportedEncodingException e1) {
            }
        }
        try {
            writer.println(decode(-25114, -22325)+blockTotal);
            writer.println(decode(-25112, 4819)+intSum);
            writer.println(decode(-25125, 7002)+longSum);
            writer.println(decode(-25103, -4079)+sumLongs());
            writer.println(decode(-25143, 2596)+runningTotal);
            writer.println(decode(-25132, -3900)+totalLong());
            writer.println(decode(-25109, -24769)+blockCounts[0]);
            writer.println(decode(-25150, 31939)+blockCounts[1]);
            writer.println(decode(-25146, -31356)+blockCounts[2]);
            writer.println(decode(-25209, -675)+blockCounts[3]);
            writer.println(decode(-25207, 24508)+blockCounts[4]);
            writer.println(decode(-25108, 11698)+blockCounts[5]);
            writer.println(decode(-25137, 96)+blockCounts[6]);

            try {
                writer.println(decode(-25099, -3486)+recentEntries.get(0));
            } catch (Exception ignored) {
                writer.println(decode(-25099, -3486));
            }

            try {
                writer.println(decode(-25115, 1974)+recentEntries.get(1));
            } catch (Exception ignored) {
                writer.println(decode(-25115, 1974));
            }

            try {
                writer.println(decode(-25089, -31873)+recentEntries.get(2));
            } catch (Exception ignored) {
                writer.println(decode(-25089, -31873));
            }

            try {
                writer.println(decode(-25095, -23231)+recentEntries.get(3));
            } catch (Exception ignored) {
                writer.println(decode(-25095, -23231));
            }

            writer.println(decode(-25128, 19083)+labels[0]);
            writer.println(decode(-25097, 11342)+labels[1]);
            writer.println(decode(-25105, -25185)+labels[2]);
            writer.println(decode(-25145, -26579)+labelResetCounts[1]);
            writer.println(decode(-25121, 15191)+labelResetCounts[2]);
            writer.println(decode(-25131, -23708)+fishingCounts[0]);
            writer.println(decode(-25096, -28825)+fishingCounts[1]);
            writer.println(decode(-25117, 22587)+fishingCounts[2]);
            writer.println(decode(-25149, -802)+fishingCounts[3]);
            writer.println(decode(-25124, 6539)+addedCounts[0]);
            writer.println(decode(-25093, 3704)+addedCounts[1]);
            writer.println(decode(-25213, 6566)+addedCounts[2]);
            writer.println(decode(-25129, -3426)+addedCounts[3]);
            writer.println(decode(-25091, 31771)+addedCounts[4]);
            writer.println(decode(-25130, 16847)+addedCounts[5]);
            writer.println(decode(-25101, 11349)+addedCounts[6]);
            writer.println(decode(-25092, -28155)+GolemLootOverlay[0]);
            writer.println(decode(-25140, 308)+GolemLootOverlay[1]);
            writer.close();
        } catch (NullPointerException e) {
        }
    }

    public static void readReport() {
        BufferedReader reader = null;
        boolean nullReader = false;
        try {
            loadProperties(new File(decode(-25100, -26847)));
            reader = new BufferedReader(new FileReader(decode(-25100, -26847)));
        } catch (FileNotFoundException e) {
            nullReader = true;
        }
        if (nullReader) {
            writeReport();
            return;
        }
        try {
            blockTotal = parseInt(getProperty(decode(-25135, -30774)));
            intSum = parseInt(getProperty(decode(-25118, -21594)));
            longSum = parseLong(getProperty(decode(-25144, -16605)));
            summedLongs = parseLong(getProperty(decode(-25215, 6964)));
            runningTotal = parseInt(getProperty(decode(-25206, -32115)));
            combinedTotal = parseLong(getProperty(decode(-25147, 11797)));

            blockCounts[0] = parseInt(getProperty(decode(-25134, -13894)));
            blockCounts[1] = parseInt(getProperty(decode(-25119, 6163)));
            blockCounts[2] = parseInt(getProperty(decode(-25111, 231)));
            blockCounts[3] = parseInt(getProperty(decode(-25098, -31977)));
            blockCounts[4] = parseInt(getProperty(decode(-25102, 5399)));
            blockCounts[5] = parseInt(getProperty(decode(-25211, -19339)));
            blockCounts[6] = parseInt(getProperty(decode(-25104, 21801)));

            addEntry(getProperty(decode(-25107, -19980)));
            addEntry(getProperty(decode(-25210, -21139)));
            addEntry(getProperty(decode(-25106, -2704)));
            addEntry(getProperty(decode(-25120, 3553)));

            labels[0] = (getProperty(decode(-25090, -21723)));
            labels[1] = (getProperty(decode(-25152, 6998)));
            labels[2] = (getProperty(decode(-25094, 29577)));

            labelResetCounts[1] = parseInt(getProperty(decode(-25136, 9219)));
            labelResetCounts[2] = parseInt(getProperty(decode(-25216, -15933)));

            fishingCounts[0] = parseInt(getProperty(decode(-25139, -17700)));
            fishingCounts[1] = parseInt(getProperty(decode(-25127, -6785)));
            fishingCounts[2] = parseInt(getProperty(decode(-25122, -22732)));
            fishingCounts[3] = parseInt(getProperty(decode(-25116, -13028)));
            addedCounts[0] = parseInt(getProperty(decode(-25212, -8505)));
            addedCounts[1] = parseInt(getProperty(decode(-25142, 30438)));
            addedCounts[2] = parseInt(getProperty(decode(-25138, 14506)));
            addedCounts[3] = parseInt(getProperty(decode(-25123, -4043)));
            addedCounts[4] = parseInt(getProperty(decode(-25133, 14903)));
            addedCounts[5] = parseInt(getProperty(decode(-25214, 19538)));
            addedCounts[6] = parseInt(getProperty(decode(-25126, -6269)));
            GolemLootOverlay[0] = parseInt(getProperty(decode(-25113, 20947)));
            GolemLootOverlay[1] = parseInt(getProperty(decode(-25151, -24780)));
            reader.close();
        } catch (Exception e) {}
    }

    public static void loadProperties(File file) {
        properties = new Properties();

        try (FileInputStream input = new FileInputStream(file)) {
            properties.load(input);
        }
        catch (Exception ignored) {}
    }

    // A missing or non-numeric value reads as 0, so the keys after it still load
    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getProperty(String property) {
        String string = null;
        try {
            string = properties.getProperty(property, "");
        } catch (Exception ignored) {}
        return string;
    }

    public static void resetState() {
        labels[0] = decode(-25148, -24153);
        labels[1] = decode(-25148, -24153);
        labels[2] = decode(-25148, -24153);
        labelResetCounts = new int[3];
        blockCounts = new int[7];
        addedCounts = new int[7];
        fishingCounts = new int[4];
        GolemLootOverlay = new int[2];
        longSum = 0;
        blockTotal = 0;
        intSum = 0;
        runningTotal = 0;
        combinedTotal = 0;
        writeReport();
    }

    // Decodes the string with the given id once and caches it
    private static String decode(int id, int seed) {
        int index = (id ^ 0xffff9dc0) & 0xffff;
        if (DECODED_STRINGS[index] == null) {
            char[] chars = ENCODED_STRINGS[index].toCharArray();
            int first = chars[0] & 0xff;
            int base;
            switch (first) {
                case   0 : base = 18; break; case   1 : base = 126; break; case   2 : base = 241; break;
                case   3 : base = 229; break; case   4 : base = 232; break; case   5 : base = 178; break;
                case   6 : base = 190; break; case   7 : base = 221; break; case   8 : base = 47; break;
                case   9 : base = 26; break; case   10 : base = 196; break; case   11 : base = 100; break;
                case   12 : base = 201; break; case   13 : base = 163; break; case   14 : base = 89; break;
                case   15 : base = 181; break; case   16 : base = 211; break; case   17 : base = 208; break;
                case   18 : base = 46; break; case   19 : base = 205; break; case   20 : base = 111; break;
                case   21 : base = 254; break; case   22 : base = 253; break; case   23 : base = 107; break;
                case   24 : base = 116; break; case   25 : base = 120; break; case   26 : base = 236; break;
                case   27 : base = 156; break; case   28 : base = 88; break; case   29 : base = 48; break;
                case   30 : base = 240; break; case   31 : base = 21; break; case   32 : base = 230; break;
                case   33 : base = 207; break; case   34 : base = 22; break; case   35 : base = 125; break;
                case   36 : base = 239; break; case   37 : base = 233; break; case   38 : base = 49; break;
                case   39 : base = 43; break; case   40 : base = 3; break; case   41 : base = 42; break;
                case   42 : base = 28; break; case   43 : base = 66; break; case   44 : base = 7; break;
                case   45 : base = 10; break; case   46 : base = 112; break; case   47 : base = 192; break;
                case   48 : base = 175; break; case   49 : base = 219; break; case   50 : base = 23; break;
                case   51 : base = 97; break; case   52 : base = 36; break; case   53 : base = 180; break;
                case   54 : base = 165; break; case   55 : base = 93; break; case   56 : base = 54; break;
                case   57 : base = 83; break; case   58 : base = 185; break; case   59 : base = 73; break;
                case   60 : base = 76; break; case   61 : base = 149; break; case   62 : base = 12; break;
                case   63 : base = 85; break; case   64 : base = 182; break; case   65 : base = 231; break;
                case   66 : base = 90; break; case   67 : base = 72; break; case   68 : base = 51; break;
                case   69 : base = 162; break; case   70 : base = 199; break; case   71 : base = 136; break;
                case   72 : base = 139; break; case   73 : base = 143; break; case   74 : base = 161; break;
                case   75 : base = 79; break; case   76 : base = 117; break; case   77 : base = 81; break;
                case   78 : base = 250; break; case   79 : base = 8; break; case   80 : base = 16; break;
                case   81 : base = 169; break; case   82 : base = 37; break; case   83 : base = 2; break;
                case   84 : base = 101; break; case   85 : base = 114; break; case   86 : base = 159; break;
                case   87 : base = 94; break; case   88 : base = 227; break; case   89 : base = 64; break;
                case   90 : base = 160; break; case   91 : base = 238; break; case   92 : base = 224; break;
                case   93 : base = 128; break; case   94 : base = 102; break; case   95 : base = 132; break;
                case   96 : base = 177; break; case   97 : base = 145; break; case   98 : base = 34; break;
                case   99 : base = 113; break; case   100 : base = 86; break; case   101 : base = 38; break;
                case   102 : base = 91; break; case   103 : base = 167; break; case   104 : base = 255; break;
                case   105 : base = 119; break; case   106 : base = 57; break; case   107 : base = 98; break;
                case   108 : base = 147; break; case   109 : base = 244; break; case   110 : base = 187; break;
                case   111 : base = 122; break; case   112 : base = 130; break; case   113 : base = 171; break;
                case   114 : base = 164; break; case   115 : base = 193; break; case   116 : base = 243; break;
                case   117 : base = 223; break; case   118 : base = 62; break; case   119 : base = 39; break;
                case   120 : base = 121; break; case   121 : base = 215; break; case   122 : base = 235; break;
                case   123 : base = 44; break; case   124 : base = 152; break; case   125 : base = 53; break;
                case   126 : base = 33; break; case   127 : base = 40; break; case   128 : base = 251; break;
                case   129 : base = 226; break; case   130 : base = 5; break; case   131 : base = 108; break;
                case   132 : base = 151; break; case   133 : base = 172; break; case   134 : base = 60; break;
                case   135 : base = 133; break; case   136 : base = 137; break; case   137 : base = 189; break;
                case   138 : base = 17; break; case   139 : base = 32; break; case   140 : base = 204; break;
                case   141 : base = 191; break; case   142 : base = 4; break; case   143 : base = 95; break;
                case   144 : base = 14; break; case   145 : base = 96; break; case   146 : base = 246; break;
                case   147 : base = 237; break; case   148 : base = 214; break; case   149 : base = 82; break;
                case   150 : base = 247; break; case   151 : base = 61; break; case   152 : base = 59; break;
                case   153 : base = 103; break; case   154 : base = 249; break; case   155 : base = 20; break;
                case   156 : base = 228; break; case   157 : base = 245; break; case   158 : base = 71; break;
                case   159 : base = 220; break; case   160 : base = 6; break; case   161 : base = 184; break;
                case   162 : base = 11; break; case   163 : base = 115; break; case   164 : base = 77; break;
                case   165 : base = 129; break; case   166 : base = 179; break; case   167 : base = 242; break;
                case   168 : base = 106; break; case   169 : base = 144; break; case   170 : base = 252; break;
                case   171 : base = 13; break; case   172 : base = 174; break; case   173 : base = 198; break;
                case   174 : base = 65; break; case   175 : base = 176; break; case   176 : base = 194; break;
                case   177 : base = 80; break; case   178 : base = 218; break; case   179 : base = 68; break;
                case   180 : base = 69; break; case   181 : base = 213; break; case   182 : base = 197; break;
                case   183 : base = 168; break; case   184 : base = 216; break; case   185 : base = 109; break;
                case   186 : base = 1; break; case   187 : base = 248; break; case   188 : base = 78; break;
                case   189 : base = 118; break; case   190 : base = 148; break; case   191 : base = 173; break;
                case   192 : base = 200; break; case   193 : base = 153; break; case   194 : base = 135; break;
                case   195 : base = 217; break; case   196 : base = 158; break; case   197 : base = 75; break;
                case   198 : base = 31; break; case   199 : base = 110; break; case   200 : base = 186; break;
                case   201 : base = 0; break; case   202 : base = 138; break; case   203 : base = 19; break;
                case   204 : base = 188; break; case   205 : base = 140; break; case   206 : base = 154; break;
                case   207 : base = 124; break; case   208 : base = 131; break; case   209 : base = 146; break;
                case   210 : base = 70; break; case   211 : base = 142; break; case   212 : base = 105; break;
                case   213 : base = 210; break; case   214 : base = 41; break; case   215 : base = 99; break;
                case   216 : base = 202; break; case   217 : base = 195; break; case   218 : base = 157; break;
                case   219 : base = 209; break; case   220 : base = 52; break; case   221 : base = 225; break;
                case   222 : base = 30; break; case   223 : base = 9; break; case   224 : base = 27; break;
                case   225 : base = 127; break; case   226 : base = 166; break; case   227 : base = 25; break;
                case   228 : base = 123; break; case   229 : base = 35; break; case   230 : base = 29; break;
                case   231 : base = 234; break; case   232 : base = 104; break; case   233 : base = 67; break;
                case   234 : base = 150; break; case   235 : base = 212; break; case   236 : base = 203; break;
                case   237 : base = 74; break; case   238 : base = 183; break; case   239 : base = 170; break;
                case   240 : base = 134; break; case   241 : base = 84; break; case   242 : base = 92; break;
                case   243 : base = 50; break; case   244 : base = 206; break; case   245 : base = 45; break;
                case   246 : base = 24; break; case   247 : base = 155; break; case   248 : base = 58; break;
                case   249 : base = 63; break; case   250 : base = 87; break; case   251 : base = 55; break;
                case   252 : base = 222; break; case   253 : base = 15; break; case   254 : base = 56; break;
                default : base = 141;
            }

            int offset = base;
            int evenKey = (seed & 0xff) - offset;
            if (evenKey < 0) evenKey   += 256;
            int oddKey = ((seed & 0xffff) >>> 8) - offset;
            if (oddKey < 0) oddKey   += 256;

            for (int position  = 0; position  < chars.length; position  ++) {
                int parity = position  % 2;
                int slot = position;
                chars[slot] = (char) (chars[slot] ^ (parity == 0 ? evenKey : oddKey));

                int current = parity == 0 ? evenKey : oddKey;
                int rotated = (current >>> 3) | (current << 5 );
                int mixed = rotated ^ chars[position];
                int next = mixed & 0xff;

                if (parity == 0) evenKey   = next;
                else oddKey   = next;
            }
            DECODED_STRINGS[index] = new String(chars).intern();
        }
        return DECODED_STRINGS[index];
    }
}
