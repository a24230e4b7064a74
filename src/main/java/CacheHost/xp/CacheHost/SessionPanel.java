package CacheHost.xp.CacheHost;

import CacheHost.CacheHost.ui.Registry;
import CacheHost.CacheHost.ui.SessionStats;
import CacheHost.core.CacheHost.Builder;
import CacheHost.core.CacheHost.Settings;
import client.features.hud.HudElement;
import CacheHost.xp.Drops;
import CacheHost.xp.Session;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public class SessionPanel extends HudElement {
   private static SessionStats stats;
   private static final String[] ENCODED_STRINGS;
   private static final String[] DECODED_STRINGS;

   // Unpacks the length-prefixed, XOR-masked string table in two blocks.
   static {
      String[] decoded = new String[18];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u0007';
      int position = -1;
      boolean secondBlock = false;
      while (packedLength > 0) {
         int mask = secondBlock ? 45 : 63;
         position++;
         char[] chars = packed.substring(position, position + chunkLength).toCharArray();
         int index = 0;
         do {
            int salt;
            switch (index % 7) {
               case 0: salt = 111; break;
               case 1: salt = 71; break;
               case 2: salt = 127; break;
               case 3: salt = 75; break;
               case 4: salt = 103; break;
               case 5: salt = 42; break;
               default: salt = 3; break;
            }
            chars[index] = (char) (chars[index] ^ (mask ^ salt));
            index++;
         } while (index < chars.length);
         decoded[count++] = new String(chars).intern();
         position += chunkLength;
         if (position < packedLength) {
            chunkLength = packed.charAt(position);
            continue;
         }
         if (secondBlock) {
            break;
         }
         packed = "";
         packedLength = "".length();
         chunkLength = '\u000e';
         position = -1;
         secondBlock = true;
      }
      ENCODED_STRINGS = decoded;
      DECODED_STRINGS = new String[18];
      java.util.Arrays.fill(DECODED_STRINGS, "");
   }

   public SessionPanel() {
      super(lookup(-32505, -6824), 0.5544F, 0.202F);
      stats = Builder.create().build();
   }

   private static int colorForItem(String name) {
      if (name.contains(lookup(-32503, -11270))) {
         return 16556820;
      }
      if (name.contains(lookup(-32498, 18420))) {
         return 2939666;
      }
      if (name.contains(lookup(-32499, -1925))) {
         return 2093807;
      }
      if (name.contains(lookup(-32497, -26995))) {
         return 15921698;
      }
      if (name.contains(lookup(-32504, -28671))) {
         return 4802890;
      }
      if (name.contains(lookup(-32511, 24455))) {
         return 9572553;
      }
      return 1572701;
   }

   private static int colorForValue(int value) {
      if (value <= 0) {
         return 16713728;
      }
      if (value < 100000) {
         return 16120872;
      }
      if (value < 1000000) {
         return 4110876;
      }
      return 5372451;
   }

   @Override
   public int getWidth() {
      return 100;
   }

   @Override
   public int getHeight() {
      return 145;
   }

   @Override
   public boolean isEnabled() {
      return Settings.showSession || Settings.showStatistics || (Settings.showDrops && Settings.dropsEnabled);
   }

   @Override
   public void render() {
      currentLine = 0;
      if (!Session.active && !Registry.names.contains(lookup(-32508, -6149))) {
         return;
      }
      if (Settings.showDrops && !Drops.entries.isEmpty()) {
         int row = Drops.entries.size() - 1;
         try {
            Iterator iterator = Drops.entries.entrySet().iterator();
            while (iterator.hasNext()) {
               Map.Entry entry = (Map.Entry) iterator.next();
               int value = (Integer) entry.getKey();
               String text = value == 314159265 ? lookup(-32500, 4838) : numberFormat.format(value);
               drawText((String) entry.getValue(), 0, 10 * row, colorForItem((String) entry.getValue()));
               drawText(text, 80, 10 * row, colorForValue(value));
               row--;
            }
         } catch (ConcurrentModificationException e) {
            // the drop table changed while drawing; the rest is skipped this frame
         }
         return;
      }
      if (Settings.showSession) {
         double elapsed = 0.0;
         if (SessionClock.startTime != 0L) {
            elapsed = (System.currentTimeMillis() - SessionClock.startTime) / 1000.0;
         }
         drawRow(1572701, 16713728, lookup(-32509, -6113), Double.toString(elapsed));
         drawRow(1572701, 16713728, lookup(-32507, 31800), Session.info[0]);
         addLine(9145227, lookup(-32502, 22635), Session.info[1]);
         addLine(16187215, lookup(-32481, -22976), stats.getTotal());
         addLine(16187215, lookup(-32506, -9619), stats.getRate());
         addLine(14429416, lookup(-32512, -25600), Session.info[7]);
      }
      if (Settings.showStatistics) {
         addLine(14429416, lookup(-32501, -2308), Math.max(stats.getGained(), 0));
         addLine(14429416, lookup(-32482, -7291), Math.max(stats.getLost(), 0));
         addLine(14429416, lookup(-32510, 29088), stats.getLevel());
      }
   }

   @Override
   public void renderExample() {
      currentLine = 0;
      drawRow(1572701, 16713728, lookup(-32509, -6113), "");
      drawRow(1572701, 16713728, lookup(-32507, 31800), "");
      addLine(9145227, lookup(-32502, 22635), "");
      addLine(16187215, lookup(-32481, -22976), "");
      addLine(16187215, lookup(-32506, -9619), "");
      addLine(14429416, lookup(-32512, -25600), "");
   }

   // Decodes a string from the table once and caches it; the key's two bytes seed the even and odd positions.
   private static String lookup(int id, int key) {
      int index = (id ^ 0xffff810e) & 0xffff;
      if (DECODED_STRINGS[index] == null) {
         char[] chars = ENCODED_STRINGS[index].toCharArray();
         int seed;
         switch (chars[0] & 0xff) {
            case 0: seed = 22; break;
            case 1: seed = 108; break;
            case 2: seed = 55; break;
            case 3: seed = 214; break;
            case 4: seed = 251; break;
            case 5: seed = 168; break;
            case 6: seed = 59; break;
            case 7: seed = 232; break;
            case 8: seed = 126; break;
            case 9: seed = 66; break;
            case 10: seed = 7; break;
            case 11: seed = 173; break;
            case 12: seed = 205; break;
            case 13: seed = 215; break;
            case 14: seed = 213; break;
            case 15: seed = 212; break;
            case 16: seed = 146; break;
            case 17: seed = 107; break;
            case 18: seed = 188; break;
            case 19: seed = 54; break;
            case 20: seed = 224; break;
            case 21: seed = 202; break;
            case 22: seed = 142; break;
            case 23: seed = 191; break;
            case 24: seed = 156; break;
            case 25: seed = 137; break;
            case 26: seed = 149; break;
            case 27: seed = 13; break;
            case 28: seed = 72; break;
            case 29: seed = 132; break;
            case 30: seed = 158; break;
            case 31: seed = 222; break;
            case 32: seed = 153; break;
            case 33: seed = 185; break;
            case 34: seed = 86; break;
            case 35: seed = 235; break;
            case 36: seed = 175; break;
            case 37: seed = 125; break;
            case 38: seed = 218; break;
            case 39: seed = 48; break;
            case 40: seed = 20; break;
            case 41: seed = 178; break;
            case 42: seed = 136; break;
            case 43: seed = 195; break;
            case 44: seed = 201; break;
            case 45: seed = 228; break;
            case 46: seed = 91; break;
            case 47: seed = 17; break;
            case 48: seed = 246; break;
            case 49: seed = 220; break;
            case 50: seed = 24; break;
            case 51: seed = 15; break;
            case 52: seed = 115; break;
            case 53: seed = 129; break;
            case 54: seed = 111; break;
            case 55: seed = 140; break;
            case 56: seed = 209; break;
            case 57: seed = 14; break;
            case 58: seed = 233; break;
            case 59: seed = 248; break;
            case 60: seed = 164; break;
            case 61: seed = 170; break;
            case 62: seed = 18; break;
            case 63: seed = 80; break;
            case 64: seed = 128; break;
            case 65: seed = 94; break;
            case 66: seed = 172; break;
            case 67: seed = 11; break;
            case 68: seed = 4; break;
            case 69: seed = 177; break;
            case 70: seed = 70; break;
            case 71: seed = 154; break;
            case 72: seed = 44; break;
            case 73: seed = 207; break;
            case 74: seed = 85; break;
            case 75: seed = 87; break;
            case 76: seed = 255; break;
            case 77: seed = 171; break;
            case 78: seed = 74; break;
            case 79: seed = 161; break;
            case 80: seed = 229; break;
            case 81: seed = 75; break;
            case 82: seed = 90; break;
            case 83: seed = 27; break;
            case 84: seed = 166; break;
            case 85: seed = 245; break;
            case 86: seed = 26; break;
            case 87: seed = 116; break;
            case 88: seed = 135; break;
            case 89: seed = 249; break;
            case 90: seed = 97; break;
            case 91: seed = 120; break;
            case 92: seed = 226; break;
            case 93: seed = 225; break;
            case 94: seed = 117; break;
            case 95: seed = 34; break;
            case 96: seed = 46; break;
            case 97: seed = 45; break;
            case 98: seed = 221; break;
            case 99: seed = 167; break;
            case 100: seed = 43; break;
            case 101: seed = 95; break;
            case 102: seed = 121; break;
            case 103: seed = 5; break;
            case 104: seed = 186; break;
            case 105: seed = 3; break;
            case 106: seed = 30; break;
            case 107: seed = 106; break;
            case 108: seed = 189; break;
            case 109: seed = 138; break;
            case 110: seed = 180; break;
            case 111: seed = 93; break;
            case 112: seed = 6; break;
            case 113: seed = 38; break;
            case 114: seed = 134; break;
            case 115: seed = 150; break;
            case 116: seed = 8; break;
            case 117: seed = 253; break;
            case 118: seed = 100; break;
            case 119: seed = 250; break;
            case 120: seed = 198; break;
            case 121: seed = 131; break;
            case 122: seed = 105; break;
            case 123: seed = 103; break;
            case 124: seed = 157; break;
            case 125: seed = 61; break;
            case 126: seed = 60; break;
            case 127: seed = 101; break;
            case 128: seed = 144; break;
            case 129: seed = 52; break;
            case 130: seed = 39; break;
            case 131: seed = 12; break;
            case 132: seed = 99; break;
            case 133: seed = 183; break;
            case 134: seed = 37; break;
            case 135: seed = 223; break;
            case 136: seed = 216; break;
            case 137: seed = 23; break;
            case 138: seed = 49; break;
            case 139: seed = 0; break;
            case 140: seed = 127; break;
            case 141: seed = 152; break;
            case 142: seed = 10; break;
            case 143: seed = 123; break;
            case 144: seed = 1; break;
            case 145: seed = 53; break;
            case 146: seed = 50; break;
            case 147: seed = 162; break;
            case 148: seed = 199; break;
            case 149: seed = 62; break;
            case 150: seed = 16; break;
            case 151: seed = 33; break;
            case 152: seed = 124; break;
            case 153: seed = 244; break;
            case 154: seed = 51; break;
            case 155: seed = 254; break;
            case 156: seed = 196; break;
            case 157: seed = 122; break;
            case 158: seed = 234; break;
            case 159: seed = 160; break;
            case 160: seed = 25; break;
            case 161: seed = 193; break;
            case 162: seed = 47; break;
            case 163: seed = 58; break;
            case 164: seed = 169; break;
            case 165: seed = 204; break;
            case 166: seed = 19; break;
            case 167: seed = 112; break;
            case 168: seed = 237; break;
            case 169: seed = 147; break;
            case 170: seed = 252; break;
            case 171: seed = 151; break;
            case 172: seed = 32; break;
            case 173: seed = 145; break;
            case 174: seed = 243; break;
            case 175: seed = 9; break;
            case 176: seed = 2; break;
            case 177: seed = 155; break;
            case 178: seed = 239; break;
            case 179: seed = 231; break;
            case 180: seed = 203; break;
            case 181: seed = 102; break;
            case 182: seed = 165; break;
            case 183: seed = 28; break;
            case 184: seed = 89; break;
            case 185: seed = 83; break;
            case 186: seed = 40; break;
            case 187: seed = 65; break;
            case 188: seed = 241; break;
            case 189: seed = 88; break;
            case 190: seed = 217; break;
            case 191: seed = 236; break;
            case 192: seed = 184; break;
            case 193: seed = 84; break;
            case 194: seed = 36; break;
            case 195: seed = 35; break;
            case 196: seed = 78; break;
            case 197: seed = 176; break;
            case 198: seed = 230; break;
            case 199: seed = 57; break;
            case 200: seed = 64; break;
            case 201: seed = 238; break;
            case 202: seed = 114; break;
            case 203: seed = 41; break;
            case 204: seed = 219; break;
            case 205: seed = 68; break;
            case 206: seed = 79; break;
            case 207: seed = 163; break;
            case 208: seed = 159; break;
            case 209: seed = 92; break;
            case 210: seed = 133; break;
            case 211: seed = 113; break;
            case 212: seed = 42; break;
            case 213: seed = 118; break;
            case 214: seed = 141; break;
            case 215: seed = 29; break;
            case 216: seed = 179; break;
            case 217: seed = 82; break;
            case 218: seed = 192; break;
            case 219: seed = 197; break;
            case 220: seed = 190; break;
            case 221: seed = 81; break;
            case 222: seed = 200; break;
            case 223: seed = 104; break;
            case 224: seed = 242; break;
            case 225: seed = 109; break;
            case 226: seed = 182; break;
            case 227: seed = 148; break;
            case 228: seed = 247; break;
            case 229: seed = 96; break;
            case 230: seed = 210; break;
            case 231: seed = 119; break;
            case 232: seed = 21; break;
            case 233: seed = 31; break;
            case 234: seed = 98; break;
            case 235: seed = 206; break;
            case 236: seed = 56; break;
            case 237: seed = 63; break;
            case 238: seed = 143; break;
            case 239: seed = 69; break;
            case 240: seed = 73; break;
            case 241: seed = 181; break;
            case 242: seed = 139; break;
            case 243: seed = 227; break;
            case 244: seed = 187; break;
            case 245: seed = 174; break;
            case 246: seed = 211; break;
            case 247: seed = 194; break;
            case 248: seed = 76; break;
            case 249: seed = 130; break;
            case 250: seed = 208; break;
            case 251: seed = 77; break;
            case 252: seed = 67; break;
            case 253: seed = 71; break;
            case 254: seed = 110; break;
            default: seed = 240; break;
         }
         int evenKey = (key & 0xff) - seed;
         if (evenKey < 0) {
            evenKey += 256;
         }
         int oddKey = ((key & 0xffff) >>> 8) - seed;
         if (oddKey < 0) {
            oddKey += 256;
         }
         for (int i = 0; i < chars.length; i++) {
            if (i % 2 == 0) {
               chars[i] = (char) (chars[i] ^ evenKey);
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
            } else {
               chars[i] = (char) (chars[i] ^ oddKey);
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
            }
         }
         DECODED_STRINGS[index] = new String(chars).intern();
      }
      return DECODED_STRINGS[index];
   }
}
