/*
 * Suggests answers to chat trivia questions and records which offered option matches.
 * onChatReceived tests each chat line against the question strings. When one matches,
 * answerQuestion sends the user a notice and returns the expected answer, which is kept in
 * expectedAnswer. Later option lines, marked with circled letters, are compared with that pending
 * answer. The matching option's cleaned formatted text is stored in selected, which getSelected
 * exposes, and two other line patterns clear it again. Every literal comes from decode, which
 * reads a string table unpacked once by the static initializer and caches each result.
 */
package client.module.misc;

import java.util.HashMap;

import CacheHost.CacheHost.HoverButton.ScoreboardReader;
import CacheHost.client.chat.ChatHelper;
import CacheHost.xp.CacheHost.ModuleBase;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class TriviaHelper extends ModuleBase
{
  /**
   * Thirteen question markers. They are built from the same ids, in the same order, as the branch
   * tests in answerQuestion, so a line that matches any entry also reaches a branch there.
   */
  private final String[] questions;
  /**
   * The circled small letters a, b and c. A chat line counts as an answer option only if it
   * contains at least one of them.
   */
  private final char[] circledLetters;
  /**
   * Holds the answer for the pending question, or "" when none is pending. A matched question line
   * sets it, and a matching option line clears it so later options are not compared.
   */
  private String expectedAnswer;
  /**
   * The cleaned text of the last option line that matched, read through getSelected. It is reset
   * to "" by the two line patterns checked at the end of onChatReceived.
   */
  private String selected = "";

  /**
   * Maps the key extracted from the first question type to a value that is both shown in the
   * notice and joined with a fixed suffix to form the expected answer. A missing key produces only
   * a notice and an empty answer.
   */
  public static HashMap<String,String> firstAnswerTable = new HashMap<>();
  public static HashMap<String,String> secondAnswerTable = new HashMap<>();
  /**
   * Returned as a decimal string by the eighth branch of answerQuestion and also shown in that
   * branch's notice.
   */
  public static int secondNumberAnswer = 227;

  /**
   * Returned as a decimal string by the fourth branch of answerQuestion and also shown in that
   * branch's notice.
   */
  public static int firstNumberAnswer = 53;

  public TriviaHelper()
  {
    // Each id maps to a table slot through (id ^ 0xFFFFE909) & 0xFFFF. For example, -5874 is
    // 0xFFFFE90E, and XOR with 0xFFFFE909 leaves 7, so the first entry is slot 7.
    this.questions = new String[] { decode(-5874, 27953), decode(-5857, -32453), decode(-5849, -17638), decode(-5865, 18492), decode(-5842, -14253), decode(-5846, 32556), decode(-5866, -18990), decode(-5886, 3447), decode(-5856, -20162), decode(-5862, 11538), decode(-5841, 22873), decode(-5875, 17239), decode(-5852, -10579) };
    this.circledLetters = new char[] { '\u24d0', '\u24d1', '\u24d2' };
    this.expectedAnswer = "";
  }

  @SubscribeEvent
  public void onClientTick(TickEvent.ClientTickEvent event)
  {
    // Runs once every 100 client ticks
    if ((event.phase != TickEvent.Phase.START) || (++tickCounter % 100 != 0) || isDone()) {
      return;
    }
    // The returned value is not used here; the call only reads the field.
    getExpectedAnswer();
  }

  @SubscribeEvent
  public void onChatReceived(ClientChatReceivedEvent event)
  {
    // Type 2 is the action-bar message, which never carries questions or options, so it is
    // ignored.
    if (event.type == 2)
      return;
    // The unformatted text is used for every contains and match test.
    String message = event.message.func_150260_c();
    // The formatted text keeps the colour codes and is used only to build selected, after
    // cleaning.
    String formattedMessage = event.message.func_150254_d();

    if (message.contains(""))
    {
      // There is no break, so each matching entry calls answerQuestion again. Each such call sends
      // its notice again and reassigns the same result.
      for (String entry : this.questions) {
        if (message.contains(entry)) {
          this.expectedAnswer = answerQuestion(message);
        }
      }
    }

    // Options are compared only while an answer is pending, so option lines that arrive before any
    // question are ignored.
    if (!this.expectedAnswer.equals("")) {
      // A line containing several circled letters is examined once per letter present.
      for (char letter : this.circledLetters) {
        if (message.indexOf(letter) == -1) {
          continue;
        }

        if (this.expectedAnswer.contains(""))
        {
          // The expected answer may hold several alternatives joined by a separator. The first
          // alternative found in the line decides the match.
          for (String part : this.expectedAnswer.split(decode(-5854, -11646))) {
            if (message.contains(part))
            {
              // The formatted line is split at the first separator, with a limit of 2, and
              // everything after it is kept. The line must contain the separator, or index 1
              // throws ArrayIndexOutOfBoundsException.
              this.selected = ScoreboardReader.cleanText(formattedMessage.split(decode(-5876, -19971), 2)[1]);
              this.expectedAnswer = "";
              // This break leaves only the alternatives loop, not the loop over the circled
              // letters.
              break;
            }
          }
        }
        else if (message.contains(this.expectedAnswer))
        {
          this.selected = ScoreboardReader.cleanText(formattedMessage.split(decode(-5876, -19971), 2)[1]);
          this.expectedAnswer = "";
        }
      }
    }

    // A line with this prefix and suffix clears the recorded option, whether or not an answer is
    // pending.
    if (message.startsWith(decode(-5845, -5932)) && message.endsWith(decode(-5847, -1025))) {
      this.selected = "";
    }
    // This is a full-line regex match, so the whole line must fit the pattern for selected to be
    // cleared.
    if (message.matches(decode(-5873, 20453))) {
      this.selected = "";
    }
  }

  /**
   * Tests the question markers in a fixed order and handles only the first that matches. Each
   * branch sends one notice and returns its answer. The result is "" when no marker matches, or
   * when a table lookup misses.
   */
  private String answerQuestion(String message)
  {
    String display = "";

    if (message.contains(decode(-5874, 27953)))
    {
      // Cleans the line, takes everything after the first separator (limit 2), trims it, cuts it
      // at a second separator and trims again to get the lookup key. The first separator must be
      // present, or index 1 throws.
      message = ScoreboardReader.cleanText(message).split(decode(-5885, -12523), 2)[1].trim().split(decode(-5860, 6199))[0].trim();

      if (firstAnswerTable.containsKey(message))
      {
        String color = firstAnswerTable.get(message);
        // The table value plus a fixed suffix becomes the expected answer that option lines are
        // searched for.
        display = color + decode(-5858, 28001);
        // FORMAT_CHAR goes in front of a decoded piece so that the rest of the notice takes a
        // different style from the colour value.
        ChatHelper.sendMessage(new ChatComponentText(decode(-5855, -29563) + color + " " + FORMAT_CHAR + decode(-5879, 7253) + message));
      } else {
        ChatHelper.sendMessage(new ChatComponentText(decode(-5877, 2144)));
      }
      return display;
    }

    if (message.contains(decode(-5857, -32453)))
    {
      // Unlike the first branch, this split has no limit, so index 1 is only the text between the
      // first and second separator occurrences, not everything after the first.
      message = ScoreboardReader.cleanText(message).split(decode(-5869, 12856))[1].trim().split(decode(-5860, 6199))[0].trim();

      if (secondAnswerTable.containsKey(message))
      {
        String answer = secondAnswerTable.get(message);
        // The table value is returned unchanged, with no suffix.
        display = answer;
        ChatHelper.sendMessage(new ChatComponentText(decode(-5868, -10443) + message + decode(-5870, -8973) + FORMAT_CHAR + "" + answer));
      } else {
        ChatHelper.sendMessage(new ChatComponentText(decode(-5863, 117)));
      }
      return display;
    }

    if (message.contains(decode(-5849, -17638))) {
      display = decode(-5848, -14306);
      ChatHelper.sendMessage(new ChatComponentText(decode(-5884, 13223)));
      return display;
    }

    if (message.contains(decode(-5865, 18492))) {
      // The static number becomes the answer as its decimal text, so option lines are matched on
      // that digit string.
      display = String.valueOf(firstNumberAnswer);
      ChatHelper.sendMessage(new ChatComponentText(decode(-5855, -29563) + firstNumberAnswer + " " + FORMAT_CHAR + decode(-5871, -2711)));
      return display;
    }

    if (message.contains(decode(-5842, -14253))) {
      display = decode(-5887, -10704);
      ChatHelper.sendMessage(new ChatComponentText(decode(-5881, -13033)));
      return display;
    }

    if (message.contains(decode(-5846, 32556))) {
      display = decode(-5872, 1517);
      ChatHelper.sendMessage(new ChatComponentText(decode(-5859, 25202)));
      return display;
    }

    if (message.contains(decode(-5866, -18990))) {
      display = decode(-5851, -26589);
      ChatHelper.sendMessage(new ChatComponentText(decode(-5878, 10056)));
      return display;
    }

    if (message.contains(decode(-5886, 3447))) {
      display = String.valueOf(secondNumberAnswer);
      ChatHelper.sendMessage(new ChatComponentText(decode(-5855, -29563) + secondNumberAnswer + " " + FORMAT_CHAR + decode(-5844, -25977)));
      return display;
    }

    if (message.contains(decode(-5856, -20162))) {
      // computeCycle is called separately for the answer and for the notice. Both use the same
      // formula, but each reads the clock on its own.
      display = Integer.toString(computeCycle());
      ChatHelper.sendMessage(new ChatComponentText(decode(-5843, 21045) + computeCycle()));
      return display;
    }

    if (message.contains(decode(-5862, 11538))) {
      display = decode(-5864, -28716);
      ChatHelper.sendMessage(new ChatComponentText(decode(-5888, -6438)));
      return display;
    }

    if (message.contains(decode(-5841, 22873))) {
      display = decode(-5867, -29631);
      ChatHelper.sendMessage(new ChatComponentText(decode(-5882, -13769)));
      return display;
    }

    if (message.contains(decode(-5875, 17239))) {
      display = decode(-5861, 26921);
      ChatHelper.sendMessage(new ChatComponentText(decode(-5883, 9751)));
      return display;
    }

    if (message.contains(decode(-5852, -10579))) {
      // This last branch has no early return and falls through to the shared return below.
      display = decode(-5853, 27093);
      ChatHelper.sendMessage(new ChatComponentText(decode(-5880, 21422)));
    }

    return display;
  }

  /**
   * Counts whole periods of 446,400,000 ms (124 hours) since a fixed offset, minus 3494. For
   * example, a time of 1,667,000,000,000 ms gives (1,667,000,000,000 - 107,700,000) / 446,400,000
   * ≈ 3734.08, which floors to 3734, and 3734 - 3494 = 240. Math.floor on the double rounds toward
   * negative infinity for times before the offset.
   */
  private int computeCycle()
  {
    return (int)Math.floor((System.currentTimeMillis() - 107700000L) / 4.464E08D) - 3494;
  }

  /**
   * These getters return the fields themselves, not copies. A caller writing into the returned
   * arrays changes what onChatReceived matches.
   */
  public String getSelected() {
    return this.selected; } 
  public String[] getQuestions() { return this.questions; } 
  public char[] getCircledLetters() { return this.circledLetters; } 
  public String getExpectedAnswer() {
    return this.expectedAnswer;
  }

  /**
   * Has the same 47 slots as encodedStrings and is indexed by the same computed index. A non-null
   * slot is returned directly, without decoding.
   */
  private static final String[] decodeCache = new String[47];

  /**
   * Assigned once, at the end of the static initializer, from the unpacked chunks.
   */
  private static final String[] encodedStrings;

  // Decodes an entry of the string table on first use and caches it
  private static String decode(int id, int seed)
  {
    // Keeps the low 16 bits of id XOR 0xFFFFE909. The result must lie in 0..46, or the array
    // accesses below throw.
    int index = (id ^ 0xFFFFE909) & 0xFFFF;
    if (decodeCache[index] == null)
    {
      char[] chars = encodedStrings[index].toCharArray();
      int key;
      // The low byte of the first stored char selects a base key from a fixed table of 256 cases.
      // Only the value 255 reaches the default.
      switch (chars[0] & 0xFF) {
      case 0:
        key = 72;
        break;
      case 1:
        key = 250;
        break;
      case 2:
        key = 216;
        break;
      case 3:
        key = 153;
        break;
      case 4:
        key = 172;
        break;
      case 5:
        key = 156;
        break;
      case 6:
        key = 237;
        break;
      case 7:
        key = 100;
        break;
      case 8:
        key = 143;
        break;
      case 9:
        key = 14;
        break;
      case 10:
        key = 109;
        break;
      case 11:
        key = 116;
        break;
      case 12:
        key = 191;
        break;
      case 13:
        key = 253;
        break;
      case 14:
        key = 78;
        break;
      case 15:
        key = 88;
        break;
      case 16:
        key = 241;
        break;
      case 17:
        key = 240;
        break;
      case 18:
        key = 128;
        break;
      case 19:
        key = 231;
        break;
      case 20:
        key = 145;
        break;
      case 21:
        key = 92;
        break;
      case 22:
        key = 228;
        break;
      case 23:
        key = 31;
        break;
      case 24:
        key = 222;
        break;
      case 25:
        key = 176;
        break;
      case 26:
        key = 115;
        break;
      case 27:
        key = 206;
        break;
      case 28:
        key = 165;
        break;
      case 29:
        key = 247;
        break;
      case 30:
        key = 162;
        break;
      case 31:
        key = 87;
        break;
      case 32:
        key = 220;
        break;
      case 33:
        key = 104;
        break;
      case 34:
        key = 37;
        break;
      case 35:
        key = 235;
        break;
      case 36:
        key = 0;
        break;
      case 37:
        key = 74;
        break;
      case 38:
        key = 251;
        break;
      case 39:
        key = 97;
        break;
      case 40:
        key = 204;
        break;
      case 41:
        key = 49;
        break;
      case 42:
        key = 99;
        break;
      case 43:
        key = 93;
        break;
      case 44:
        key = 174;
        break;
      case 45:
        key = 39;
        break;
      case 46:
        key = 114;
        break;
      case 47:
        key = 234;
        break;
      case 48:
        key = 188;
        break;
      case 49:
        key = 161;
        break;
      case 50:
        key = 227;
        break;
      case 51:
        key = 127;
        break;
      case 52:
        key = 70;
        break;
      case 53:
        key = 138;
        break;
      case 54:
        key = 110;
        break;
      case 55:
        key = 233;
        break;
      case 56:
        key = 108;
        break;
      case 57:
        key = 90;
        break;
      case 58:
        key = 217;
        break;
      case 59:
        key = 123;
        break;
      case 60:
        key = 254;
        break;
      case 61:
        key = 199;
        break;
      case 62:
        key = 175;
        break;
      case 63:
        key = 11;
        break;
      case 64:
        key = 12;
        break;
      case 65:
        key = 195;
        break;
      case 66:
        key = 255;
        break;
      case 67:
        key = 236;
        break;
      case 68:
        key = 125;
        break;
      case 69:
        key = 202;
        break;
      case 70:
        key = 5;
        break;
      case 71:
        key = 41;
        break;
      case 72:
        key = 150;
        break;
      case 73:
        key = 198;
        break;
      case 74:
        key = 10;
        break;
      case 75:
        key = 68;
        break;
      case 76:
        key = 168;
        break;
      case 77:
        key = 185;
        break;
      case 78:
        key = 112;
        break;
      case 79:
        key = 28;
        break;
      case 80:
        key = 212;
        break;
      case 81:
        key = 2;
        break;
      case 82:
        key = 64;
        break;
      case 83:
        key = 183;
        break;
      case 84:
        key = 22;
        break;
      case 85:
        key = 7;
        break;
      case 86:
        key = 130;
        break;
      case 87:
        key = 252;
        break;
      case 88:
        key = 173;
        break;
      case 89:
        key = 221;
        break;
      case 90:
        key = 86;
        break;
      case 91:
        key = 89;
        break;
      case 92:
        key = 248;
        break;
      case 93:
        key = 102;
        break;
      case 94:
        key = 53;
        break;
      case 95:
        key = 52;
        break;
      case 96:
        key = 29;
        break;
      case 97:
        key = 187;
        break;
      case 98:
        key = 226;
        break;
      case 99:
        key = 17;
        break;
      case 100:
        key = 84;
        break;
      case 101:
        key = 105;
        break;
      case 102:
        key = 6;
        break;
      case 103:
        key = 57;
        break;
      case 104:
        key = 210;
        break;
      case 105:
        key = 56;
        break;
      case 106:
        key = 193;
        break;
      case 107:
        key = 155;
        break;
      case 108:
        key = 35;
        break;
      case 109:
        key = 242;
        break;
      case 110:
        key = 169;
        break;
      case 111:
        key = 4;
        break;
      case 112:
        key = 50;
        break;
      case 113:
        key = 166;
        break;
      case 114:
        key = 33;
        break;
      case 115:
        key = 225;
        break;
      case 116:
        key = 197;
        break;
      case 117:
        key = 34;
        break;
      case 118:
        key = 129;
        break;
      case 119:
        key = 182;
        break;
      case 120:
        key = 19;
        break;
      case 121:
        key = 118;
        break;
      case 122:
        key = 151;
        break;
      case 123:
        key = 190;
        break;
      case 124:
        key = 21;
        break;
      case 125:
        key = 164;
        break;
      case 126:
        key = 160;
        break;
      case 127:
        key = 244;
        break;
      case 128:
        key = 111;
        break;
      case 129:
        key = 223;
        break;
      case 130:
        key = 181;
        break;
      case 131:
        key = 55;
        break;
      case 132:
        key = 101;
        break;
      case 133:
        key = 170;
        break;
      case 134:
        key = 73;
        break;
      case 135:
        key = 194;
        break;
      case 136:
        key = 81;
        break;
      case 137:
        key = 25;
        break;
      case 138:
        key = 44;
        break;
      case 139:
        key = 209;
        break;
      case 140:
        key = 96;
        break;
      case 141:
        key = 229;
        break;
      case 142:
        key = 76;
        break;
      case 143:
        key = 1;
        break;
      case 144:
        key = 149;
        break;
      case 145:
        key = 32;
        break;
      case 146:
        key = 67;
        break;
      case 147:
        key = 136;
        break;
      case 148:
        key = 230;
        break;
      case 149:
        key = 83;
        break;
      case 150:
        key = 3;
        break;
      case 151:
        key = 232;
        break;
      case 152:
        key = 65;
        break;
      case 153:
        key = 30;
        break;
      case 154:
        key = 13;
        break;
      case 155:
        key = 249;
        break;
      case 156:
        key = 179;
        break;
      case 157:
        key = 106;
        break;
      case 158:
        key = 23;
        break;
      case 159:
        key = 137;
        break;
      case 160:
        key = 178;
        break;
      case 161:
        key = 135;
        break;
      case 162:
        key = 246;
        break;
      case 163:
        key = 69;
        break;
      case 164:
        key = 51;
        break;
      case 165:
        key = 239;
        break;
      case 166:
        key = 58;
        break;
      case 167:
        key = 207;
        break;
      case 168:
        key = 60;
        break;
      case 169:
        key = 48;
        break;
      case 170:
        key = 103;
        break;
      case 171:
        key = 80;
        break;
      case 172:
        key = 98;
        break;
      case 173:
        key = 18;
        break;
      case 174:
        key = 134;
        break;
      case 175:
        key = 47;
        break;
      case 176:
        key = 218;
        break;
      case 177:
        key = 152;
        break;
      case 178:
        key = 148;
        break;
      case 179:
        key = 77;
        break;
      case 180:
        key = 95;
        break;
      case 181:
        key = 243;
        break;
      case 182:
        key = 157;
        break;
      case 183:
        key = 36;
        break;
      case 184:
        key = 71;
        break;
      case 185:
        key = 159;
        break;
      case 186:
        key = 133;
        break;
      case 187:
        key = 158;
        break;
      case 188:
        key = 200;
        break;
      case 189:
        key = 15;
        break;
      case 190:
        key = 66;
        break;
      case 191:
        key = 211;
        break;
      case 192:
        key = 42;
        break;
      case 193:
        key = 120;
        break;
      case 194:
        key = 167;
        break;
      case 195:
        key = 40;
        break;
      case 196:
        key = 224;
        break;
      case 197:
        key = 126;
        break;
      case 198:
        key = 79;
        break;
      case 199:
        key = 245;
        break;
      case 200:
        key = 24;
        break;
      case 201:
        key = 94;
        break;
      case 202:
        key = 117;
        break;
      case 203:
        key = 203;
        break;
      case 204:
        key = 62;
        break;
      case 205:
        key = 85;
        break;
      case 206:
        key = 124;
        break;
      case 207:
        key = 122;
        break;
      case 208:
        key = 75;
        break;
      case 209:
        key = 213;
        break;
      case 210:
        key = 140;
        break;
      case 211:
        key = 144;
        break;
      case 212:
        key = 147;
        break;
      case 213:
        key = 139;
        break;
      case 214:
        key = 43;
        break;
      case 215:
        key = 119;
        break;
      case 216:
        key = 205;
        break;
      case 217:
        key = 154;
        break;
      case 218:
        key = 177;
        break;
      case 219:
        key = 132;
        break;
      case 220:
        key = 61;
        break;
      case 221:
        key = 8;
        break;
      case 222:
        key = 27;
        break;
      case 223:
        key = 26;
        break;
      case 224:
        key = 59;
        break;
      case 225:
        key = 219;
        break;
      case 226:
        key = 54;
        break;
      case 227:
        key = 163;
        break;
      case 228:
        key = 141;
        break;
      case 229:
        key = 121;
        break;
      case 230:
        key = 63;
        break;
      case 231:
        key = 131;
        break;
      case 232:
        key = 9;
        break;
      case 233:
        key = 189;
        break;
      case 234:
        key = 201;
        break;
      case 235:
        key = 171;
        break;
      case 236:
        key = 208;
        break;
      case 237:
        key = 186;
        break;
      case 238:
        key = 215;
        break;
      case 239:
        key = 45;
        break;
      case 240:
        key = 214;
        break;
      case 241:
        key = 196;
        break;
      case 242:
        key = 113;
        break;
      case 243:
        key = 38;
        break;
      case 244:
        key = 107;
        break;
      case 245:
        key = 20;
        break;
      case 246:
        key = 146;
        break;
      case 247:
        key = 142;
        break;
      case 248:
        key = 91;
        break;
      case 249:
        key = 192;
        break;
      case 250:
        key = 184;
        break;
      case 251:
        key = 180;
        break;
      case 252:
        key = 82;
        break;
      case 253:
        key = 46;
        break;
      case 254:
        key = 238;
        break;
      default:
        key = 16;
        break;
      }

      // j is the seed's low byte minus the base key, wrapped into 0..255. For example, seed 27953
      // (0x6D31) has a low byte of 49; with a base key of 72 this gives 49 - 72 = -23, and adding
      // 256 makes 233.
      int j = (seed & 0xFF) - key;
      if (j < 0)
      {
        j += 256;
      }
      // k uses the seed's second byte in the same way. For 27953, that byte is 0x6D, which is 109.
      int k = ((seed & 0xFFFF) >>> 8) - key;
      if (k < 0)
      {
        k += 256;
      }
      // Even and odd positions use separate rolling keys fed by the decoded chars
      for (int m = 0; m < chars.length; m++)
      {
        switch (m % 2)
        {
        case 0:
          // Each char is XORed with the current key before the key is advanced, so the key for
          // position m+2 depends on the plain char at position m.
          chars[m] = ((char)(chars[m] ^ j));

          // (j >>> 3 | j << 5) rotates the 8-bit key right by 3, and the final & 0xFF keeps 8 bits
          // after mixing in the decoded char. For example, j = 233 (11101001) rotates to 61
          // (00111101) before that XOR.
          j = ((j >>> 3 | j << 5) ^ chars[m]) & 0xFF;

          break;
        case 1:
          chars[m] = ((char)(chars[m] ^ k));

          k = ((k >>> 3 | k << 5) ^ chars[m]) & 0xFF;
        }

      }

      // Interning lets equal decoded strings share one instance. The cached value is what every
      // later call with the same index returns.
      decodeCache[index] = new String(chars).intern();
    }

    return decodeCache[index];
  }

  // Unpacks the string table from two packed parts of length-prefixed chunks
  static
  {
    // Receives the unpacked chunks in the order they are read, one slot per chunk.
    String[] strings = new String[47];

    int count = 0;

    String data = "";

    int dataLength = "".length();

    // The length of the first chunk of the first part. Each later chunk has its length stored in
    // the char just before it.
    char chunkLength = '\n';

    // Starts at -1 because each pass increments position before reading. This lands the first
    // chunk at 0 and skips the length char in front of every later chunk.
    int position = -1;

    // The part key is combined with a seven-value mask cycle. For example, at index 0 the first
    // part XORs with 62 ^ 94 = 96, and the second part with 122 ^ 94 = 36.
    int key = 62;

    boolean lastPart = false;

    while (dataLength > 0) {
      position++;
      char[] chars = data.substring(position, position + chunkLength).toCharArray();

      int index = 0;
      do {
        int mask;
        switch (index % 7) {
        case 0:
          mask = 94;

          break;
        case 1:
          mask = 14;

          break;
        case 2:
          mask = 36;

          break;
        case 3:
          mask = 41;

          break;
        case 4:
          mask = 2;

          break;
        case 5:
          mask = 101;

          break;
        default:
          mask = 39;

          break;
        }

        // Every char of the chunk is XORed with key ^ mask, where the mask is chosen by the char's
        // position within the chunk, modulo 7.
        chars[index] = ((char)(chars[index] ^ (key ^ mask)));

        index++;
      } while (index < chars.length);

      // Slots are filled in reading order, and count must stay below 47.
      strings[(count++)] = new String(chars).intern();

      // Advances past the chunk. While data remains, the char at the new position gives the next
      // chunk's length.
      if ((position += chunkLength) < dataLength)
      {
        chunkLength = data.charAt(position);
        continue;
      }

      // Reading stops once the second part is used up.
      if (lastPart)
      {
        break;
      }

      // Switches to the second part, which has its own data, a first-chunk length of 42 and a part
      // key of 122.
      data = "";
      dataLength = "".length();
      chunkLength = '*';
      position = -1;
      key = 122;
      lastPart = true;
    }

    // Publishes the unpacked chunks for decode to read by index.
    encodedStrings = strings;
    java.util.Arrays.fill(decodeCache, "");
  }
}
