package CacheHost.CacheHost.HoverButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiPlayerTabOverlay;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.StringUtils;

import CacheHost.state.Game;

public class ScoreboardReader {
   private static final Pattern SIDEBAR_STRIP_PATTERN;
   private static final Pattern HIGHLIGHT_COUNT_PATTERN;
   private static List<String> sidebarLines = new ArrayList();
   private static Set<String> highlightedNames = new HashSet();
   private static List<String> tabNames = new ArrayList();

   private ScoreboardReader() {
   }

   public static List<String> getSidebarLines() {
      return sidebarLines;
   }

   public static List<String> readScoreboardLines() {
      List<String> lines = new ArrayList();
      boolean markerFound = false;
      Minecraft mc = Minecraft.func_71410_x();
      if (mc != null && mc.field_71441_e != null) {
         Scoreboard sb = mc.field_71441_e.func_96441_U();
         ScoreObjective objective = mc.field_71441_e.func_96441_U().func_96539_a(1);
         if (objective == null) {
            ScoreboardState.objectiveMatches = false;
         } else {
            ScoreboardState.objectiveMatches = cleanText(objective.func_96678_d()).contains(decode(11354, 10461));
            if (!ScoreboardState.objectiveMatches) {
               return lines;
            }

            List<Score> scores = (List<Score>)sb.func_96534_i(objective);
            if (scores == null) {
               return lines;
            }

            scores = scores.stream().filter((entry) -> {
               return entry.func_96653_e() != null && !entry.func_96653_e().startsWith("");
            }).skip(Math.max(scores.size() - 15, 0)).collect(Collectors.toList());
            Collections.reverse(scores);
            Iterator<Score> it = scores.iterator();

            while(it.hasNext()) {
               Score score = it.next();
               String playerName = ScorePlayerTeam.func_96667_a(sb.func_96509_i(score.func_96653_e()), score.func_96653_e());
               String cleanLine = StringUtils.func_76338_a(SIDEBAR_STRIP_PATTERN.matcher(playerName).replaceAll(""));
               if (cleanLine.indexOf(9187) >= 0) {
                  markerFound = true;
                  Game.current.location = cleanLine.split("", 2)[1].trim();
               }

               lines.add(cleanLine);
            }
         }
      } else {
         ScoreboardState.objectiveMatches = false;
      }

      sidebarLines = lines;
      if (!markerFound) {
         Game.current.location = "";
      }

      return lines;
   }

   public static String cleanText(String input) {
      input = StringUtils.func_76338_a(input);
      StringBuilder sb = new StringBuilder();
      char[] chars = input.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         char c = chars[i];
         if (c > 20 && c < 127) {
            sb.append(c);
         }
      }

      return sb.toString();
   }

   public static void collectHighlighted() {
      Minecraft mc = Minecraft.func_71410_x();
      if (mc != null && !mc.func_71356_B() && mc.field_71441_e != null && mc.field_71441_e.func_96441_U() != null) {
         if (tabNames.isEmpty()) {
            return;
         }

         Collection<NetworkPlayerInfo> infos = Minecraft.func_71410_x().func_147114_u().func_175106_d();
         List<NetworkPlayerInfo> list = GuiPlayerTabOverlay.field_175252_a.sortedCopy(infos);
         GuiPlayerTabOverlay tab = Minecraft.func_71410_x().field_71456_v.func_175181_h();
         Set<String> highlighted = new HashSet();
         Iterator<String> it = tabNames.iterator();

         while(true) {
            Matcher m;
            do {
               if (!it.hasNext()) {
                  highlightedNames = highlighted;
                  return;
               }

               String line = cleanText(it.next());
               m = HIGHLIGHT_COUNT_PATTERN.matcher(line);
            } while(!m.find());

            int limit = Integer.parseInt(m.group(decode(11357, 2540)));

            for(int i = 1; i <= limit && i < list.size(); ++i) {
               highlighted.add(cleanText(tab.func_175243_a(list.get(i))).replaceAll(decode(11358, 31794), "").replaceAll(decode(11359, -10308), "").trim());
            }
         }
      }
   }

   public static void collectTabNames() {
      Minecraft mc = Minecraft.func_71410_x();
      if (mc != null && !mc.func_71356_B() && mc.field_71441_e != null && mc.field_71441_e.func_96441_U() != null) {
         try {
            Collection<NetworkPlayerInfo> infos = Minecraft.func_71410_x().func_147114_u().func_175106_d();
            List<NetworkPlayerInfo> list = GuiPlayerTabOverlay.field_175252_a.sortedCopy(infos);
            GuiPlayerTabOverlay tab = Minecraft.func_71410_x().field_71456_v.func_175181_h();
            List<String> names = new ArrayList();
            Iterator<NetworkPlayerInfo> it = list.iterator();

            while(it.hasNext()) {
               NetworkPlayerInfo info = it.next();
               names.add(tab.func_175243_a(info).trim());
            }

            tabNames = names;
         } catch (Exception e) {
            // keep the previous names
         }
      }
   }

   public static boolean isHighlighted(String username) {
      Minecraft mc = Minecraft.func_71410_x();
      if (mc == null || mc.func_71356_B() || mc.field_71441_e == null || mc.field_71441_e.func_96441_U() == null) {
         return false;
      }

      try {
         return highlightedNames.contains(username);
      } catch (Exception e) {
         return false;
      }
   }

   public static List<String> getTabNames() {
      return tabNames;
   }

   private static final String[] ENCODED_STRINGS;
   private static final String[] DECODED_STRINGS;

   // Decrypts an entry of the string table on first use and caches it.
   private static String decode(int id, int salt) {
      int slot = id ^ 0x2c5e;
      slot &= 0xffff;
      if (DECODED_STRINGS[slot] == null) {
         char[] chars = ENCODED_STRINGS[slot].toCharArray();
         int first = chars[0] & 255;
         int seed;
         switch(first) {
         case 0:
            seed = 76;
            break;
         case 1:
            seed = 239;
            break;
         case 2:
            seed = 194;
            break;
         case 3:
            seed = 246;
            break;
         case 4:
            seed = 215;
            break;
         case 5:
            seed = 170;
            break;
         case 6:
            seed = 107;
            break;
         case 7:
            seed = 150;
            break;
         case 8:
            seed = 142;
            break;
         case 9:
            seed = 206;
            break;
         case 10:
            seed = 166;
            break;
         case 11:
            seed = 31;
            break;
         case 12:
            seed = 179;
            break;
         case 13:
            seed = 250;
            break;
         case 14:
            seed = 243;
            break;
         case 15:
            seed = 50;
            break;
         case 16:
            seed = 117;
            break;
         case 17:
            seed = 176;
            break;
         case 18:
            seed = 242;
            break;
         case 19:
            seed = 143;
            break;
         case 20:
            seed = 53;
            break;
         case 21:
            seed = 130;
            break;
         case 22:
            seed = 79;
            break;
         case 23:
            seed = 167;
            break;
         case 24:
            seed = 59;
            break;
         case 25:
            seed = 14;
            break;
         case 26:
            seed = 232;
            break;
         case 27:
            seed = 141;
            break;
         case 28:
            seed = 144;
            break;
         case 29:
            seed = 81;
            break;
         case 30:
            seed = 127;
            break;
         case 31:
            seed = 46;
            break;
         case 32:
            seed = 28;
            break;
         case 33:
            seed = 68;
            break;
         case 34:
            seed = 98;
            break;
         case 35:
            seed = 99;
            break;
         case 36:
            seed = 227;
            break;
         case 37:
            seed = 202;
            break;
         case 38:
            seed = 100;
            break;
         case 39:
            seed = 223;
            break;
         case 40:
            seed = 192;
            break;
         case 41:
            seed = 104;
            break;
         case 42:
            seed = 21;
            break;
         case 43:
            seed = 174;
            break;
         case 44:
            seed = 240;
            break;
         case 45:
            seed = 19;
            break;
         case 46:
            seed = 220;
            break;
         case 47:
            seed = 94;
            break;
         case 48:
            seed = 110;
            break;
         case 49:
            seed = 217;
            break;
         case 50:
            seed = 187;
            break;
         case 51:
            seed = 1;
            break;
         case 52:
            seed = 23;
            break;
         case 53:
            seed = 134;
            break;
         case 54:
            seed = 57;
            break;
         case 55:
            seed = 58;
            break;
         case 56:
            seed = 165;
            break;
         case 57:
            seed = 87;
            break;
         case 58:
            seed = 148;
            break;
         case 59:
            seed = 84;
            break;
         case 60:
            seed = 69;
            break;
         case 61:
            seed = 198;
            break;
         case 62:
            seed = 10;
            break;
         case 63:
            seed = 39;
            break;
         case 64:
            seed = 161;
            break;
         case 65:
            seed = 75;
            break;
         case 66:
            seed = 244;
            break;
         case 67:
            seed = 124;
            break;
         case 68:
            seed = 13;
            break;
         case 69:
            seed = 229;
            break;
         case 70:
            seed = 210;
            break;
         case 71:
            seed = 106;
            break;
         case 72:
            seed = 29;
            break;
         case 73:
            seed = 209;
            break;
         case 74:
            seed = 159;
            break;
         case 75:
            seed = 85;
            break;
         case 76:
            seed = 245;
            break;
         case 77:
            seed = 152;
            break;
         case 78:
            seed = 92;
            break;
         case 79:
            seed = 157;
            break;
         case 80:
            seed = 7;
            break;
         case 81:
            seed = 177;
            break;
         case 82:
            seed = 52;
            break;
         case 83:
            seed = 248;
            break;
         case 84:
            seed = 181;
            break;
         case 85:
            seed = 66;
            break;
         case 86:
            seed = 102;
            break;
         case 87:
            seed = 27;
            break;
         case 88:
            seed = 74;
            break;
         case 89:
            seed = 156;
            break;
         case 90:
            seed = 33;
            break;
         case 91:
            seed = 125;
            break;
         case 92:
            seed = 195;
            break;
         case 93:
            seed = 97;
            break;
         case 94:
            seed = 158;
            break;
         case 95:
            seed = 224;
            break;
         case 96:
            seed = 8;
            break;
         case 97:
            seed = 5;
            break;
         case 98:
            seed = 153;
            break;
         case 99:
            seed = 237;
            break;
         case 100:
            seed = 236;
            break;
         case 101:
            seed = 226;
            break;
         case 102:
            seed = 43;
            break;
         case 103:
            seed = 190;
            break;
         case 104:
            seed = 254;
            break;
         case 105:
            seed = 62;
            break;
         case 106:
            seed = 49;
            break;
         case 107:
            seed = 41;
            break;
         case 108:
            seed = 34;
            break;
         case 109:
            seed = 96;
            break;
         case 110:
            seed = 255;
            break;
         case 111:
            seed = 172;
            break;
         case 112:
            seed = 213;
            break;
         case 113:
            seed = 48;
            break;
         case 114:
            seed = 86;
            break;
         case 115:
            seed = 26;
            break;
         case 116:
            seed = 44;
            break;
         case 117:
            seed = 17;
            break;
         case 118:
            seed = 185;
            break;
         case 119:
            seed = 197;
            break;
         case 120:
            seed = 118;
            break;
         case 121:
            seed = 249;
            break;
         case 122:
            seed = 114;
            break;
         case 123:
            seed = 61;
            break;
         case 124:
            seed = 122;
            break;
         case 125:
            seed = 77;
            break;
         case 126:
            seed = 205;
            break;
         case 127:
            seed = 129;
            break;
         case 128:
            seed = 145;
            break;
         case 129:
            seed = 251;
            break;
         case 130:
            seed = 47;
            break;
         case 131:
            seed = 123;
            break;
         case 132:
            seed = 135;
            break;
         case 133:
            seed = 80;
            break;
         case 134:
            seed = 193;
            break;
         case 135:
            seed = 3;
            break;
         case 136:
            seed = 132;
            break;
         case 137:
            seed = 115;
            break;
         case 138:
            seed = 71;
            break;
         case 139:
            seed = 175;
            break;
         case 140:
            seed = 186;
            break;
         case 141:
            seed = 32;
            break;
         case 142:
            seed = 178;
            break;
         case 143:
            seed = 228;
            break;
         case 144:
            seed = 108;
            break;
         case 145:
            seed = 137;
            break;
         case 146:
            seed = 225;
            break;
         case 147:
            seed = 56;
            break;
         case 148:
            seed = 162;
            break;
         case 149:
            seed = 203;
            break;
         case 150:
            seed = 91;
            break;
         case 151:
            seed = 140;
            break;
         case 152:
            seed = 160;
            break;
         case 153:
            seed = 2;
            break;
         case 154:
            seed = 164;
            break;
         case 155:
            seed = 199;
            break;
         case 156:
            seed = 83;
            break;
         case 157:
            seed = 241;
            break;
         case 158:
            seed = 16;
            break;
         case 159:
            seed = 116;
            break;
         case 160:
            seed = 30;
            break;
         case 161:
            seed = 0;
            break;
         case 162:
            seed = 139;
            break;
         case 163:
            seed = 111;
            break;
         case 164:
            seed = 40;
            break;
         case 165:
            seed = 37;
            break;
         case 166:
            seed = 230;
            break;
         case 167:
            seed = 207;
            break;
         case 168:
            seed = 180;
            break;
         case 169:
            seed = 38;
            break;
         case 170:
            seed = 65;
            break;
         case 171:
            seed = 200;
            break;
         case 172:
            seed = 155;
            break;
         case 173:
            seed = 64;
            break;
         case 174:
            seed = 4;
            break;
         case 175:
            seed = 233;
            break;
         case 176:
            seed = 128;
            break;
         case 177:
            seed = 101;
            break;
         case 178:
            seed = 151;
            break;
         case 179:
            seed = 247;
            break;
         case 180:
            seed = 121;
            break;
         case 181:
            seed = 24;
            break;
         case 182:
            seed = 208;
            break;
         case 183:
            seed = 136;
            break;
         case 184:
            seed = 60;
            break;
         case 185:
            seed = 15;
            break;
         case 186:
            seed = 222;
            break;
         case 187:
            seed = 196;
            break;
         case 188:
            seed = 82;
            break;
         case 189:
            seed = 189;
            break;
         case 190:
            seed = 12;
            break;
         case 191:
            seed = 11;
            break;
         case 192:
            seed = 70;
            break;
         case 193:
            seed = 22;
            break;
         case 194:
            seed = 63;
            break;
         case 195:
            seed = 113;
            break;
         case 196:
            seed = 36;
            break;
         case 197:
            seed = 168;
            break;
         case 198:
            seed = 231;
            break;
         case 199:
            seed = 221;
            break;
         case 200:
            seed = 183;
            break;
         case 201:
            seed = 188;
            break;
         case 202:
            seed = 204;
            break;
         case 203:
            seed = 171;
            break;
         case 204:
            seed = 42;
            break;
         case 205:
            seed = 146;
            break;
         case 206:
            seed = 154;
            break;
         case 207:
            seed = 18;
            break;
         case 208:
            seed = 103;
            break;
         case 209:
            seed = 105;
            break;
         case 210:
            seed = 78;
            break;
         case 211:
            seed = 131;
            break;
         case 212:
            seed = 25;
            break;
         case 213:
            seed = 67;
            break;
         case 214:
            seed = 169;
            break;
         case 215:
            seed = 133;
            break;
         case 216:
            seed = 45;
            break;
         case 217:
            seed = 238;
            break;
         case 218:
            seed = 51;
            break;
         case 219:
            seed = 191;
            break;
         case 220:
            seed = 253;
            break;
         case 221:
            seed = 216;
            break;
         case 222:
            seed = 9;
            break;
         case 223:
            seed = 72;
            break;
         case 224:
            seed = 35;
            break;
         case 225:
            seed = 252;
            break;
         case 226:
            seed = 214;
            break;
         case 227:
            seed = 73;
            break;
         case 228:
            seed = 88;
            break;
         case 229:
            seed = 20;
            break;
         case 230:
            seed = 90;
            break;
         case 231:
            seed = 119;
            break;
         case 232:
            seed = 89;
            break;
         case 233:
            seed = 6;
            break;
         case 234:
            seed = 218;
            break;
         case 235:
            seed = 184;
            break;
         case 236:
            seed = 173;
            break;
         case 237:
            seed = 201;
            break;
         case 238:
            seed = 182;
            break;
         case 239:
            seed = 138;
            break;
         case 240:
            seed = 149;
            break;
         case 241:
            seed = 212;
            break;
         case 242:
            seed = 95;
            break;
         case 243:
            seed = 235;
            break;
         case 244:
            seed = 54;
            break;
         case 245:
            seed = 147;
            break;
         case 246:
            seed = 211;
            break;
         case 247:
            seed = 120;
            break;
         case 248:
            seed = 234;
            break;
         case 249:
            seed = 163;
            break;
         case 250:
            seed = 93;
            break;
         case 251:
            seed = 109;
            break;
         case 252:
            seed = 112;
            break;
         case 253:
            seed = 126;
            break;
         case 254:
            seed = 55;
            break;
         default:
            seed = 219;
         }

         int evenKey = (salt & 255) - seed;
         evenKey &= 255;
         int oddKey = (salt & '\uffff') >>> 8;
         oddKey -= seed;
         oddKey &= 255;
         int i = 0;

         while(true) {
            if (i >= chars.length) {
               DECODED_STRINGS[slot] = (new String(chars)).intern();
               break;
            }

            int pos = i;
            int key;
            if ((pos & 1) == 0) {
               key = evenKey;
            } else {
               key = oddKey;
            }

            int value = chars[i];
            value ^= key;
            chars[pos] = (char)value;
            if ((pos & 1) == 0) {
               int next = evenKey << 5 | evenKey >>> 3;
               next ^= chars[i];
               next &= 255;
               evenKey = next;
            } else {
               int next = oddKey << 5 | oddKey >>> 3;
               next ^= chars[i];
               next &= 255;
               oddKey = next;
            }

            ++i;
         }
      }

      return DECODED_STRINGS[slot];
   }

   static {
      // Unpacks the string table; every chunk after the first is prefixed by its length.
      String[] decoded = new String[6];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u0005';
      int key = 96;
      int index = -1;
      boolean secondPass = false;

      while(packedLength > 0) {
         ++index;
         char[] chunk = packed.substring(index, index + chunkLength).toCharArray();

         for(int j = 0; j < chunk.length; ++j) {
            int mask;
            switch(j % 7) {
            case 0:
               mask = 27;
               break;
            case 1:
               mask = 7;
               break;
            case 2:
               mask = 99;
               break;
            case 3:
               mask = 69;
               break;
            case 4:
               mask = 52;
               break;
            case 5:
               mask = 58;
               break;
            default:
               mask = 120;
            }

            chunk[j] = (char)(chunk[j] ^ (key ^ mask));
         }

         decoded[count++] = new String(chunk).intern();
         if ((index += chunkLength) < packedLength) {
            chunkLength = packed.charAt(index);
            continue;
         }

         if (secondPass) {
            break;
         }

         secondPass = true;
         packed = "";
         packedLength = "".length();
         chunkLength = '\b';
         key = 93;
         index = -1;
      }

      ENCODED_STRINGS = decoded;
      DECODED_STRINGS = new String[6];
      java.util.Arrays.fill(DECODED_STRINGS, "");
      SIDEBAR_STRIP_PATTERN = Pattern.compile(decode(11355, 22204));
      HIGHLIGHT_COUNT_PATTERN = Pattern.compile(decode(11356, 20268));
   }
}
