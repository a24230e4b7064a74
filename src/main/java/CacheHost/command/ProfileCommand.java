/*
 * Handles the profile sub-command by resolving a player from the first argument and fetching a
 * profile, a named one when a second argument is given. It turns the profile into StatEntry rows
 * and prints a framed report to the local chat. That report has eight labelled rows, matched by
 * index between ReportLabels and the stats array, then a summary line. Every fixed chat text comes
 * from decode, which reads two arrays that the static initializer fills once when the class loads.
 */
package CacheHost.command;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;

import net.minecraft.command.ICommandSender;
import net.minecraft.event.HoverEvent;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;

import CacheHost.CacheHost.exceptions.MissingDataException;
import CacheHost.CacheHost.exceptions.UsageException;
import CacheHost.api.ProfileApi;
import CacheHost.client.chat.ChatHelper;
import CacheHost.core.display.StatEntry;
import CacheHost.core.format.NumberText;

class ProfileCommand extends SubCommand {

	final CacheHostCommand context;

	ProfileCommand(CacheHostCommand context) {
		this.context = context;
	}

	@Override
	public void execute(ICommandSender sender, String[] args) {
		// Labels are keyed by row index and read for 0 to 7 below; they are built before the
		// argument check, so even a usage error constructs them.
		HashMap<Integer, String> labels = new ReportLabels(this);
		// Exactly one or two arguments are accepted; zero or three throw UsageException before any
		// lookup.
		if (args.length != 1 && args.length != 2) {
			throw new UsageException();
		}
		// The resolved id, not the raw argument, feeds the fetch, the stats and the display name.
		final String playerId = ProfileApi.resolveId(args[0]);
		JsonObject profile = args.length == 2 ? 
			ProfileApi.fetchNamedProfile(playerId, args[1]) : 
			ProfileApi.fetchProfile(playerId);
		// A missing profile stops here with MissingDataException, so readStats never receives
		// null.
		if (profile == null) {
			throw new MissingDataException();
		}
		StatEntry[] stats = ProfileApi.readStats(profile, playerId);
		String playerName = ProfileApi.resolveName(playerId);
		// A null first stat counts as a failed read: the title made here is sent in red and
		// nothing else is printed.
		IChatComponent errorTitle = stats[0] == null ? new ChatComponentText(decode(-8542, -800)) : null;

		if (null != errorTitle) {
			errorTitle.func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.RED));
			ChatHelper.sendMessage(errorTitle);
			return;
		} else {
			// The last line of execute uses the same decode arguments, so the report opens and
			// closes with one identical line.
			ChatHelper.sendMessage(new ChatComponentText(decode(-8539, 4783)));
			errorTitle = new ChatComponentText(decode(-8538, -14490) + playerName);
			ChatHelper.sendMessage(errorTitle);
		}

		// The row count is fixed at 8, so stats must hold at least eight entries; only the first
		// is checked for null above.
		for (int idx = 0; idx < 8; idx++) {
			String label = labels.get(idx) + decode(-8541, 13160);
			IChatComponent line = new ChatComponentText(label);
			// Each value is followed by one more fixed suffix from decode.
			IChatComponent lineText = new ChatComponentText(stats[idx].describe() + decode(-8540, 24269));
			line.func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GREEN));
			// Value text is dark green and bold, and hovering it shows that entry's tooltip.
			lineText.func_150255_a(new ChatStyle()
				.func_150238_a(EnumChatFormatting.DARK_GREEN)
				.func_150227_a(true)
				.func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, 
				new ChatComponentText(stats[idx].getTooltip())))
			);
			// Appending puts the value after the green label in one chat line.
			line.func_150257_a(lineText);
			ChatHelper.sendMessage(line);
		}

		IChatComponent meanLine = new ChatComponentText(decode(-8537, 11908));
		// summarize covers the whole array; its result is turned into text and passed to
		// NumberText.format with 5.
		IChatComponent meanText = new ChatComponentText(NumberText.format(String.valueOf(StatEntry.summarize(stats)), 5));
		meanLine.func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.AQUA));
		meanText.func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GOLD).func_150227_a(true));
		meanLine.func_150257_a(meanText);
		ChatHelper.sendMessage(meanLine);
		ChatHelper.sendMessage(new ChatComponentText(decode(-8539, 4783)));
	}

	/**
	 * Encoded segments, written once by the static initializer and indexed by decode.
	 */
	private static final String[] encodedStrings;
	/**
	 * Per-index results of decode; a slot is computed only while it holds null.
	 */
	private static final String[] decodedStrings;

	static {
		// Segments are stored in order through out, so the two payloads together may hold at most
		// six.
		String[] encoded = new String[6];
		int out = 0;
		String payload = "";
		int payloadLength = "".length();
		// The first segment's length is given here; every later length is read from the character
		// right after the previous segment.
		char lenChar = '\u0010';
		// Starting at -1 lets the increment at the top of the loop land on the first character;
		// later the same increment steps past a length character.
		int position = -1;
		int xor = 126;
		boolean lastPayload = false;

		// Splits the payloads into length-delimited segments and XOR-decrypts each one with the payload's key.
		while (payloadLength > 0) {
			++position;
			// Takes lenChar characters; a length reaching past the payload end throws
			// StringIndexOutOfBoundsException.
			String part = payload.substring(position, position + lenChar);
			char[] array = part.toCharArray();
			int index = 0;
			// The do-while touches index 0 before testing, so a segment must hold at least one
			// character or this throws.
			do {
				int mask;
				// The mask repeats every seven characters, so indices 0, 7 and 14 share one mask.
				switch (index % 7) {
					case 0:
						mask = 109;
						break;
					case 1:
						mask = 102;
						break;
					case 2:
						mask = 121;
						break;
					case 3:
						mask = 46;
						break;
					case 4:
						mask = 76;
						break;
					case 5:
						mask = 78;
						break;
					default:
						mask = 114;
						break;
				}
				// Each character is XORed with the payload key combined with its position's mask,
				// so the result depends on both the key and the index modulo 7.
				array[index] = (char) (array[index] ^ (xor ^ mask));
				index++;
			} while (index < array.length);

			// intern returns the pooled copy, so equal segments yield the same String object.
			encoded[out++] = new String(array).intern();
			position += lenChar;
			// More characters remain, so the character at position is the next segment's length.
			if (position < payloadLength) {
				lenChar = payload.charAt(position);
				continue;
			}
			// lastPayload limits the loop to two payloads: running out of the first switches to
			// the second, and running out of the second ends the loop.
			if (lastPayload) {
				break;
			}
			// The second payload restarts with its own first length and key, and position goes
			// back to -1 as for the first.
			lastPayload = true;
			payload = "";
			payloadLength = "".length();
			lenChar = ' ';
			position = -1;
			xor = 116;
		}

		encodedStrings = encoded;
		decodedStrings = new String[6];
		Arrays.fill(decodedStrings, "");
	}

	// Decrypts the string at the index derived from seed and caches the result.
	private static String decode(int seed, int key) {
		// The seed is XORed with a constant and cut to its low 16 bits to give the index; only
		// results 0 to 5 fit the arrays, and anything else throws ArrayIndexOutOfBoundsException.
		int idx = seed ^ 0xFFFFDEA6;
		idx &= 65535;
		// A filled slot is returned as is, without running the loop again.
		if (decodedStrings[idx] == null) {
			char[] ca = encodedStrings[idx].toCharArray();
			int seedRot;
			// The low byte of the first encoded character picks an offset from a 256-way table;
			// every byte value has a case, with 255 falling to default, and that character is then
			// XORed like the rest.
			switch (ca[0] & 255) {
				case 0:
					seedRot = 228;
					break;
				case 1:
					seedRot = 125;
					break;
				case 2:
					seedRot = 87;
					break;
				case 3:
					seedRot = 241;
					break;
				case 4:
					seedRot = 0;
					break;
				case 5:
					seedRot = 23;
					break;
				case 6:
					seedRot = 252;
					break;
				case 7:
					seedRot = 37;
					break;
				case 8:
					seedRot = 175;
					break;
				case 9:
					seedRot = 102;
					break;
				case 10:
					seedRot = 62;
					break;
				case 11:
					seedRot = 80;
					break;
				case 12:
					seedRot = 3;
					break;
				case 13:
					seedRot = 41;
					break;
				case 14:
					seedRot = 248;
					break;
				case 15:
					seedRot = 189;
					break;
				case 16:
					seedRot = 51;
					break;
				case 17:
					seedRot = 167;
					break;
				case 18:
					seedRot = 202;
					break;
				case 19:
					seedRot = 254;
					break;
				case 20:
					seedRot = 96;
					break;
				case 21:
					seedRot = 239;
					break;
				case 22:
					seedRot = 246;
					break;
				case 23:
					seedRot = 226;
					break;
				case 24:
					seedRot = 217;
					break;
				case 25:
					seedRot = 82;
					break;
				case 26:
					seedRot = 73;
					break;
				case 27:
					seedRot = 29;
					break;
				case 28:
					seedRot = 26;
					break;
				case 29:
					seedRot = 156;
					break;
				case 30:
					seedRot = 201;
					break;
				case 31:
					seedRot = 193;
					break;
				case 32:
					seedRot = 243;
					break;
				case 33:
					seedRot = 116;
					break;
				case 34:
					seedRot = 138;
					break;
				case 35:
					seedRot = 255;
					break;
				case 36:
					seedRot = 49;
					break;
				case 37:
					seedRot = 18;
					break;
				case 38:
					seedRot = 227;
					break;
				case 39:
					seedRot = 15;
					break;
				case 40:
					seedRot = 218;
					break;
				case 41:
					seedRot = 153;
					break;
				case 42:
					seedRot = 244;
					break;
				case 43:
					seedRot = 212;
					break;
				case 44:
					seedRot = 220;
					break;
				case 45:
					seedRot = 128;
					break;
				case 46:
					seedRot = 251;
					break;
				case 47:
					seedRot = 187;
					break;
				case 48:
					seedRot = 9;
					break;
				case 49:
					seedRot = 19;
					break;
				case 50:
					seedRot = 235;
					break;
				case 51:
					seedRot = 186;
					break;
				case 52:
					seedRot = 157;
					break;
				case 53:
					seedRot = 113;
					break;
				case 54:
					seedRot = 35;
					break;
				case 55:
					seedRot = 20;
					break;
				case 56:
					seedRot = 45;
					break;
				case 57:
					seedRot = 176;
					break;
				case 58:
					seedRot = 233;
					break;
				case 59:
					seedRot = 141;
					break;
				case 60:
					seedRot = 136;
					break;
				case 61:
					seedRot = 31;
					break;
				case 62:
					seedRot = 182;
					break;
				case 63:
					seedRot = 124;
					break;
				case 64:
					seedRot = 224;
					break;
				case 65:
					seedRot = 199;
					break;
				case 66:
					seedRot = 163;
					break;
				case 67:
					seedRot = 209;
					break;
				case 68:
					seedRot = 203;
					break;
				case 69:
					seedRot = 8;
					break;
				case 70:
					seedRot = 184;
					break;
				case 71:
					seedRot = 190;
					break;
				case 72:
					seedRot = 208;
					break;
				case 73:
					seedRot = 170;
					break;
				case 74:
					seedRot = 58;
					break;
				case 75:
					seedRot = 79;
					break;
				case 76:
					seedRot = 206;
					break;
				case 77:
					seedRot = 232;
					break;
				case 78:
					seedRot = 59;
					break;
				case 79:
					seedRot = 139;
					break;
				case 80:
					seedRot = 169;
					break;
				case 81:
					seedRot = 42;
					break;
				case 82:
					seedRot = 22;
					break;
				case 83:
					seedRot = 12;
					break;
				case 84:
					seedRot = 150;
					break;
				case 85:
					seedRot = 48;
					break;
				case 86:
					seedRot = 250;
					break;
				case 87:
					seedRot = 118;
					break;
				case 88:
					seedRot = 133;
					break;
				case 89:
					seedRot = 247;
					break;
				case 90:
					seedRot = 92;
					break;
				case 91:
					seedRot = 114;
					break;
				case 92:
					seedRot = 131;
					break;
				case 93:
					seedRot = 109;
					break;
				case 94:
					seedRot = 94;
					break;
				case 95:
					seedRot = 161;
					break;
				case 96:
					seedRot = 34;
					break;
				case 97:
					seedRot = 50;
					break;
				case 98:
					seedRot = 88;
					break;
				case 99:
					seedRot = 68;
					break;
				case 100:
					seedRot = 38;
					break;
				case 101:
					seedRot = 75;
					break;
				case 102:
					seedRot = 230;
					break;
				case 103:
					seedRot = 197;
					break;
				case 104:
					seedRot = 253;
					break;
				case 105:
					seedRot = 215;
					break;
				case 106:
					seedRot = 149;
					break;
				case 107:
					seedRot = 126;
					break;
				case 108:
					seedRot = 155;
					break;
				case 109:
					seedRot = 245;
					break;
				case 110:
					seedRot = 52;
					break;
				case 111:
					seedRot = 164;
					break;
				case 112:
					seedRot = 107;
					break;
				case 113:
					seedRot = 191;
					break;
				case 114:
					seedRot = 56;
					break;
				case 115:
					seedRot = 115;
					break;
				case 116:
					seedRot = 90;
					break;
				case 117:
					seedRot = 168;
					break;
				case 118:
					seedRot = 117;
					break;
				case 119:
					seedRot = 130;
					break;
				case 120:
					seedRot = 231;
					break;
				case 121:
					seedRot = 127;
					break;
				case 122:
					seedRot = 188;
					break;
				case 123:
					seedRot = 119;
					break;
				case 124:
					seedRot = 177;
					break;
				case 125:
					seedRot = 14;
					break;
				case 126:
					seedRot = 185;
					break;
				case 127:
					seedRot = 97;
					break;
				case 128:
					seedRot = 165;
					break;
				case 129:
					seedRot = 46;
					break;
				case 130:
					seedRot = 86;
					break;
				case 131:
					seedRot = 154;
					break;
				case 132:
					seedRot = 98;
					break;
				case 133:
					seedRot = 77;
					break;
				case 134:
					seedRot = 242;
					break;
				case 135:
					seedRot = 43;
					break;
				case 136:
					seedRot = 143;
					break;
				case 137:
					seedRot = 32;
					break;
				case 138:
					seedRot = 53;
					break;
				case 139:
					seedRot = 249;
					break;
				case 140:
					seedRot = 16;
					break;
				case 141:
					seedRot = 89;
					break;
				case 142:
					seedRot = 110;
					break;
				case 143:
					seedRot = 221;
					break;
				case 144:
					seedRot = 129;
					break;
				case 145:
					seedRot = 195;
					break;
				case 146:
					seedRot = 40;
					break;
				case 147:
					seedRot = 104;
					break;
				case 148:
					seedRot = 28;
					break;
				case 149:
					seedRot = 91;
					break;
				case 150:
					seedRot = 112;
					break;
				case 151:
					seedRot = 85;
					break;
				case 152:
					seedRot = 6;
					break;
				case 153:
					seedRot = 214;
					break;
				case 154:
					seedRot = 196;
					break;
				case 155:
					seedRot = 135;
					break;
				case 156:
					seedRot = 11;
					break;
				case 157:
					seedRot = 162;
					break;
				case 158:
					seedRot = 145;
					break;
				case 159:
					seedRot = 39;
					break;
				case 160:
					seedRot = 238;
					break;
				case 161:
					seedRot = 36;
					break;
				case 162:
					seedRot = 173;
					break;
				case 163:
					seedRot = 172;
					break;
				case 164:
					seedRot = 63;
					break;
				case 165:
					seedRot = 100;
					break;
				case 166:
					seedRot = 204;
					break;
				case 167:
					seedRot = 95;
					break;
				case 168:
					seedRot = 57;
					break;
				case 169:
					seedRot = 44;
					break;
				case 170:
					seedRot = 159;
					break;
				case 171:
					seedRot = 146;
					break;
				case 172:
					seedRot = 198;
					break;
				case 173:
					seedRot = 70;
					break;
				case 174:
					seedRot = 83;
					break;
				case 175:
					seedRot = 223;
					break;
				case 176:
					seedRot = 179;
					break;
				case 177:
					seedRot = 81;
					break;
				case 178:
					seedRot = 25;
					break;
				case 179:
					seedRot = 229;
					break;
				case 180:
					seedRot = 123;
					break;
				case 181:
					seedRot = 225;
					break;
				case 182:
					seedRot = 55;
					break;
				case 183:
					seedRot = 148;
					break;
				case 184:
					seedRot = 103;
					break;
				case 185:
					seedRot = 1;
					break;
				case 186:
					seedRot = 200;
					break;
				case 187:
					seedRot = 71;
					break;
				case 188:
					seedRot = 21;
					break;
				case 189:
					seedRot = 211;
					break;
				case 190:
					seedRot = 180;
					break;
				case 191:
					seedRot = 194;
					break;
				case 192:
					seedRot = 7;
					break;
				case 193:
					seedRot = 160;
					break;
				case 194:
					seedRot = 84;
					break;
				case 195:
					seedRot = 33;
					break;
				case 196:
					seedRot = 140;
					break;
				case 197:
					seedRot = 178;
					break;
				case 198:
					seedRot = 171;
					break;
				case 199:
					seedRot = 72;
					break;
				case 200:
					seedRot = 216;
					break;
				case 201:
					seedRot = 213;
					break;
				case 202:
					seedRot = 147;
					break;
				case 203:
					seedRot = 67;
					break;
				case 204:
					seedRot = 222;
					break;
				case 205:
					seedRot = 13;
					break;
				case 206:
					seedRot = 210;
					break;
				case 207:
					seedRot = 101;
					break;
				case 208:
					seedRot = 205;
					break;
				case 209:
					seedRot = 61;
					break;
				case 210:
					seedRot = 174;
					break;
				case 211:
					seedRot = 66;
					break;
				case 212:
					seedRot = 106;
					break;
				case 213:
					seedRot = 64;
					break;
				case 214:
					seedRot = 236;
					break;
				case 215:
					seedRot = 158;
					break;
				case 216:
					seedRot = 2;
					break;
				case 217:
					seedRot = 181;
					break;
				case 218:
					seedRot = 65;
					break;
				case 219:
					seedRot = 5;
					break;
				case 220:
					seedRot = 183;
					break;
				case 221:
					seedRot = 151;
					break;
				case 222:
					seedRot = 192;
					break;
				case 223:
					seedRot = 99;
					break;
				case 224:
					seedRot = 111;
					break;
				case 225:
					seedRot = 30;
					break;
				case 226:
					seedRot = 121;
					break;
				case 227:
					seedRot = 78;
					break;
				case 228:
					seedRot = 54;
					break;
				case 229:
					seedRot = 219;
					break;
				case 230:
					seedRot = 76;
					break;
				case 231:
					seedRot = 240;
					break;
				case 232:
					seedRot = 60;
					break;
				case 233:
					seedRot = 152;
					break;
				case 234:
					seedRot = 105;
					break;
				case 235:
					seedRot = 120;
					break;
				case 236:
					seedRot = 4;
					break;
				case 237:
					seedRot = 69;
					break;
				case 238:
					seedRot = 74;
					break;
				case 239:
					seedRot = 24;
					break;
				case 240:
					seedRot = 17;
					break;
				case 241:
					seedRot = 166;
					break;
				case 242:
					seedRot = 93;
					break;
				case 243:
					seedRot = 10;
					break;
				case 244:
					seedRot = 122;
					break;
				case 245:
					seedRot = 234;
					break;
				case 246:
					seedRot = 134;
					break;
				case 247:
					seedRot = 142;
					break;
				case 248:
					seedRot = 207;
					break;
				case 249:
					seedRot = 237;
					break;
				case 250:
					seedRot = 108;
					break;
				case 251:
					seedRot = 137;
					break;
				case 252:
					seedRot = 132;
					break;
				case 253:
					seedRot = 47;
					break;
				case 254:
					seedRot = 27;
					break;
				default:
					seedRot = 144;
					break;
			}

			int valA = seedRot;
			// Key bits 0 to 7 minus the offset, wrapped into 0 to 255: a low byte of 10 with an
			// offset of 20 gives -10, then 246.
			int k1 = (key & 0xFF) - valA;
			if (k1 < 0) {
				k1 += 256;
			}

			// Key bits 8 to 15 get the same subtraction and wrap; the masks drop higher bits, so a
			// negative key behaves like its low 16 bits.
			int k2 = ((key & 0xFFFF) >>> 8) - valA;
			if (k2 < 0) {
				k2 += 256;
			}

			// Even positions use k1 and odd positions k2, so the two key streams interleave
			// character by character.
			for (int i = 0; i < ca.length; ++i) {
				if (i % 2 == 0) {
					ca[i] = (char) (ca[i] ^ k1);
					// The next key mixes the just-XORed character with the old key rotated right
					// by 3 within 8 bits, so 1 rotates to 32, and & 255 keeps the result one byte.
					k1 = (ca[i] ^ (k1 >>> 3 | k1 << 5)) & 255;
				} else {
					ca[i] = (char) (ca[i] ^ k2);
					k2 = (ca[i] ^ (k2 >>> 3 | k2 << 5)) & 255;
				}
			}

			// The result is interned and stored, so later calls whose seed maps to the same index
			// skip the loop.
			decodedStrings[idx] = new String(ca).intern();
		}

		return decodedStrings[idx];
	}
}
