/*
 * Runs a chat subcommand that gives leather armor a custom color, keyed by the UUID ItemUtils
 * reads from the held stack, stored as Entry pairs in ArmorColors.entries and saved through
 * ConfigManager. execute checks ControlState and the ArmorColors toggle first, then validates the
 * held stack, and then either opens a ColorPickerScreen seeded with the stack's current color or
 * reads the first argument as a keyword or a hex color. Chat messages, NBT key names and argument
 * keywords come from a string table that the static initializer unpacks and decode resolves on
 * demand, caching each result per index.
 */
package CacheHost.command;

import java.util.ArrayList;
import java.util.Iterator;

import CacheHost.client.chat.ChatHelper;
import CacheHost.CacheHost.ChestBounds.Entry;
import CacheHost.CacheHost.exceptions.UsageException;
import CacheHost.CacheHost.scheduler.DelayedTask;
import CacheHost.CacheHost.util.ItemUtils;
import CacheHost.config.features.ArmorColors;
import CacheHost.FishingCounterHud.CacheHost.ConfigManager;
import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommandSender;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Subcommand that edits the shared ArmorColors.entries list. Each mutating path ends in
 * ConfigManager.instance.save(), so changes persist as soon as they are made.
 */
class ArmorDyeCommand
        extends SubCommand {
    /**
     * Keeps the parent command so execute can reach the Minecraft instance through
     * CacheHostCommand.getMinecraft.
     */
    ArmorDyeCommand(CacheHostCommand context) {
        super();

        this.context = context;
    }

    /**
     * Guards run in a fixed order: the argument count, then the held stack, then the stack's tag,
     * item type and material, then its UUID. The argument branch runs only after all of these
     * pass. Error paths send a chat message and return before any save, so a rejected call leaves
     * the config untouched.
     */
    @Override
    public void execute(ICommandSender sender, String[] args) {
        // A non-null ControlState value selects the branch where the argument count alone decides
        // the next step, and the toggle is not consulted.
        String state = ControlState.get();
        int length;
        if (state != null) {
            length = args.length;
        } else {
            // With no ControlState value, at most one argument is allowed. Two or more throw
            // UsageException unchecked through rethrow.
            if (args.length >= 2) {
                throw rethrow(new UsageException());
            }
            // length works as a gate, not a real count. In this branch it is 1 when the feature is
            // on and 0 when it is off, so a disabled feature ends at the next check.
            length = ArmorColors.enabled ? 1 : 0;
        }

        // Reached with a zero gate either when the feature is off or, in the ControlState branch,
        // when no arguments were given. Either way a message is sent and nothing changes.
        if (length == 0) {
            ChatHelper.sendMessage(decode(32650, -26362));
            return;
        }
        // Only checked when ControlState is null. Every later use of stack is in that branch, so
        // the dereferences below cannot see a null stack.
        if ((state == null) && (CacheHostCommand.getMinecraft(this.context).field_71439_g.func_70694_bm() == null)) {
            ChatHelper.sendMessage(decode(32642, 16576));
            return;
        }
        // The held stack is read a second time here. In the ControlState branch it may be null,
        // but it is not dereferenced before the return just below.
        ItemStack stack = CacheHostCommand.getMinecraft(this.context).field_71439_g.func_70694_bm();
        // In the ControlState branch execution stops here. Nothing below runs, and no entry or
        // save happens for that branch.
        if (state != null) {
            return;
        }

        // A stack with no tag compound is skipped silently, with no message.
        if (!stack.func_77942_o()) {
            return;
        }
        // getItem must be ItemArmor before the cast on the next check, so this order protects that
        // cast.
        if (!(stack.func_77973_b() instanceof ItemArmor)) {
            return;
        }
        // Only leather armor goes on. Other armor materials return quietly.
        if (((ItemArmor) stack.func_77973_b()).func_82812_d() != ItemArmor.ArmorMaterial.LEATHER) {
            return;
        }
        // Entries are keyed by this UUID. An empty result means the stack can't be keyed, so the
        // user is told and nothing is stored.
        String itemUuid = ItemUtils.getUuid(stack);
        if (itemUuid.equals("")) {
            ChatHelper.sendMessage(decode(32643, -27633));
            return;
        }

        // No argument opens the picker. This only happens with the feature enabled, because the
        // gate above was 1.
        if (args.length == 0) {
            ColorPickerScreen picker = new ColorPickerScreen();
            NBTTagCompound nbtTagCompound = stack.func_77978_p();
            // Tag type 10 is the NBT compound type. The nested read runs only when that key holds
            // a compound, so getCompoundTag and getInteger work on an existing tag rather than on
            // an absent one.
            if ((nbtTagCompound != null) && (nbtTagCompound.func_150297_b(decode(32654, 5935), 10))) {
                int rgb = nbtTagCompound.func_74775_l(decode(32654, 5935)).func_74762_e(decode(32655, -30119));
                // The stored integer has no alpha channel. ORing in 0xFF000000 makes it fully
                // opaque, for example 0x336699 becomes 0xFF336699 before the picker gets it.
                picker.setColor(0xFF000000 | rgb);
            }
            // The listener gets this command, the UUID and the picker, so a chosen color can be
            // tied back to the same item.
            picker.setListener(new ArmorColorListener(this, itemUuid, picker));
            // The screen is not displayed inline. A DelayedTask with an argument of 1 later calls
            // displayGuiScreen on the Minecraft singleton with the prepared picker.
            new DelayedTask(() -> Minecraft.func_71410_x().func_147108_a(picker), 1);
            return;
        }

        String rgbHex = args[0].replace("", "");
        // One keyword wipes every stored entry for all items, not just the held one, and saves at
        // once.
        if (rgbHex.equals(decode(32640, -10660))) {
            ArmorColors.entries.clear();
            ConfigManager.instance.save();
            return;
        }
        // A second keyword adds an entry for this item whose value is a fixed table string instead
        // of a hex code. It does not remove an existing entry for the UUID first.
        if (rgbHex.equals(decode(32651, 20758))) {
            ChatHelper.sendMessage(decode(32641, 23890));
            ArmorColors.entries.add(new Entry(itemUuid, decode(32652, -25415)));
            ConfigManager.instance.save();
            return;
        }
        // Hex colors take at most six digits. This also keeps the parse below within int range,
        // since 0xFFFFFF fits easily; "1234567" is rejected here.
        if (rgbHex.length() > 6) {
            ChatHelper.sendMessage(decode(32653, -30184));
            return;
        }

        // Iteration runs over a snapshot copy so that removing from ArmorColors.entries inside the
        // loops can't disturb the iterator being walked.
        ArrayList<Entry> list = new ArrayList<>(ArmorColors.entries);
        // The removal keyword drops every entry whose key equals the UUID and sends one message
        // per removed entry. With no match it sends nothing, but it still saves.
        if (rgbHex.equals(decode(32646, -30791))) {
            for (Entry entry : list) {
                if (entry.getKey().equals(itemUuid)) {
                    // remove targets the live list by the snapshot's element, so each matching
                    // entry found in the copy is removed from the original.
                    ArmorColors.entries.remove(entry);
                    ChatHelper.sendMessage(decode(32649, -22572));
                }
            }
        } else {
            try {
                // The parsed value is discarded. Only whether the text is valid hex matters, and
                // the stored value is the text as typed, so "ff" is kept as "ff" and not padded to
                // six digits.
                Integer.parseInt(rgbHex, 16);
            } catch (Exception e) {
                // Any parse failure, including empty text, reports an error and returns before any
                // entry is touched.
                ChatHelper.sendMessage(decode(32648, 9557));
                return;
            }
            // Replace an existing entry for this item, if any
            Iterator<Entry> iterator = list.iterator();
            while (iterator.hasNext()) {
                Entry entry = iterator.next();
                if (entry.getKey().equals(itemUuid)) {
                    ArmorColors.entries.remove(entry);
                    break;
                }
            }
            // The confirmation is sent before the entry is added. The same table message is used
            // in the keyword-entry path above.
            ChatHelper.sendMessage(decode(32641, 23890));
            // The new color is appended, so after the replacement loop each UUID written this way
            // has one hex entry at the end of the list.
            ArmorColors.entries.add(new Entry(itemUuid, rgbHex));
        }
        // Shared save for both the removal and the set branches. The early-return paths above skip
        // it.
        ConfigManager.instance.save();
    }

    /**
     * Package-visible so helpers in the package holding this command can reach the parent context.
     */
    final CacheHostCommand context;

    /**
     * Unpacked string table, indexed 0 to 12 by decode's key. Entries are still masked until
     * decode transforms them.
     */
    private static final String[] encodedStrings;
    /**
     * Per-index cache of decoded strings, parallel to encodedStrings. decode fills a slot and
     * returns it on later calls.
     */
    private static final String[] decodedCache;

    // Unpacks the length-prefixed, xor-masked string table
    static {
        // Thirteen slots, matching the index range that decode's id arithmetic produces.
        String[] decoded = new String[13];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        // The initial chunkLength is the length of the first chunk. After that, each chunk's
        // length is read from the char that comes right before it in data.
        char chunkLength = 'O';
        int index = -1;
        int mask = 81;
        boolean secondPart = false;
        // Two segments are unpacked in turn. When the first runs out the state is reset for the
        // second, and the loop ends after the second is used up.
        while (dataLength > 0) {
            index++;
            // index is advanced past the length char first, so the substring starts at the chunk's
            // first real char and spans chunkLength chars.
            char[] chars = data.substring(index, index + chunkLength).toCharArray();
            int position = 0;
            do {
                int salt;
                // The salt repeats every seven positions within a chunk. Position 7 uses the same
                // salt as position 0, and so on.
                switch (position % 7) {
                    case 0:
                        salt = 79;
                        break;
                    case 1:
                        salt = 112;
                        break;
                    case 2:
                        salt = 20;
                        break;
                    case 3:
                        salt = 110;
                        break;
                    case 4:
                        salt = 4;
                        break;
                    case 5:
                        salt = 103;
                        break;
                    default:
                        salt = 21;
                        break;
                }
                // Each char is XORed with mask XOR salt. Because XOR undoes itself, the same loop
                // both masks and unmasks.
                chars[position] = (char) (chars[position] ^ (mask ^ salt));
                position++;
            } while (position < chars.length);
            // Results are interned and stored in order, so the nth chunk unpacked becomes table
            // index n.
            decoded[count++] = new String(chars).intern();
            // index now points at the next length char. If it is still inside data, that char sets
            // the next chunk's length.
            index += chunkLength;
            if (index < dataLength) {
                chunkLength = data.charAt(index);
                continue;
            }
            // secondPart marks that the reset already happened, so the end of the second segment
            // ends the loop.
            if (secondPart) {
                break;
            }
            // Switching to the second segment changes the data, the starting chunk length and the
            // mask, and sets index back to -1 so the pre-increment lands on position 0.
            data = "";
            dataLength = "".length();
            chunkLength = '\u0013';
            index = -1;
            mask = 23;
            secondPart = true;
        }
        // The table is published only after both segments are unpacked, because static final
        // fields are assigned once at the end.
        encodedStrings = decoded;
        // The cache has the same thirteen slots as the table, so any key valid for one is valid
        // for the other.
        decodedCache = new String[13];
        java.util.Arrays.fill(decodedCache, "");
    }

    // Decrypts a table entry once and caches it
    private static String decode(int id, int salt) {
        // The id is XORed with 0x7F8A to get the table index. For example 32650 is 0x7F8A and
        // gives index 0, 32642 gives 8, and 32646 gives 12; each id used in execute falls within 0
        // to 12.
        int key = (id ^ 0x7F8A) & 0xFFFF;
        // Only an empty slot is computed. Once filled, later calls with the same id skip straight
        // to the return.
        if (decodedCache[key] == null) {
            char[] chars = encodedStrings[key].toCharArray();
            int seed;
            // The low byte of the entry's first char picks a seed through a fixed 256-case table.
            // The default case covers 255, the only value left after masking with 0xFF.
            switch (chars[0] & 0xFF) {
                case 0:
                    seed = 49;
                    break;
                case 1:
                    seed = 101;
                    break;
                case 2:
                    seed = 166;
                    break;
                case 3:
                    seed = 195;
                    break;
                case 4:
                    seed = 84;
                    break;
                case 5:
                    seed = 207;
                    break;
                case 6:
                    seed = 18;
                    break;
                case 7:
                    seed = 130;
                    break;
                case 8:
                    seed = 122;
                    break;
                case 9:
                    seed = 138;
                    break;
                case 10:
                    seed = 193;
                    break;
                case 11:
                    seed = 167;
                    break;
                case 12:
                    seed = 17;
                    break;
                case 13:
                    seed = 171;
                    break;
                case 14:
                    seed = 94;
                    break;
                case 15:
                    seed = 118;
                    break;
                case 16:
                    seed = 187;
                    break;
                case 17:
                    seed = 27;
                    break;
                case 18:
                    seed = 32;
                    break;
                case 19:
                    seed = 80;
                    break;
                case 20:
                    seed = 142;
                    break;
                case 21:
                    seed = 139;
                    break;
                case 22:
                    seed = 230;
                    break;
                case 23:
                    seed = 124;
                    break;
                case 24:
                    seed = 137;
                    break;
                case 25:
                    seed = 154;
                    break;
                case 26:
                    seed = 88;
                    break;
                case 27:
                    seed = 231;
                    break;
                case 28:
                    seed = 182;
                    break;
                case 29:
                    seed = 115;
                    break;
                case 30:
                    seed = 108;
                    break;
                case 31:
                    seed = 9;
                    break;
                case 32:
                    seed = 110;
                    break;
                case 33:
                    seed = 148;
                    break;
                case 34:
                    seed = 63;
                    break;
                case 35:
                    seed = 57;
                    break;
                case 36:
                    seed = 8;
                    break;
                case 37:
                    seed = 86;
                    break;
                case 38:
                    seed = 173;
                    break;
                case 39:
                    seed = 114;
                    break;
                case 40:
                    seed = 44;
                    break;
                case 41:
                    seed = 235;
                    break;
                case 42:
                    seed = 217;
                    break;
                case 43:
                    seed = 227;
                    break;
                case 44:
                    seed = 134;
                    break;
                case 45:
                    seed = 46;
                    break;
                case 46:
                    seed = 107;
                    break;
                case 47:
                    seed = 11;
                    break;
                case 48:
                    seed = 66;
                    break;
                case 49:
                    seed = 174;
                    break;
                case 50:
                    seed = 28;
                    break;
                case 51:
                    seed = 241;
                    break;
                case 52:
                    seed = 233;
                    break;
                case 53:
                    seed = 178;
                    break;
                case 54:
                    seed = 3;
                    break;
                case 55:
                    seed = 162;
                    break;
                case 56:
                    seed = 249;
                    break;
                case 57:
                    seed = 208;
                    break;
                case 58:
                    seed = 87;
                    break;
                case 59:
                    seed = 186;
                    break;
                case 60:
                    seed = 183;
                    break;
                case 61:
                    seed = 31;
                    break;
                case 62:
                    seed = 99;
                    break;
                case 63:
                    seed = 180;
                    break;
                case 64:
                    seed = 6;
                    break;
                case 65:
                    seed = 1;
                    break;
                case 66:
                    seed = 156;
                    break;
                case 67:
                    seed = 215;
                    break;
                case 68:
                    seed = 203;
                    break;
                case 69:
                    seed = 79;
                    break;
                case 70:
                    seed = 172;
                    break;
                case 71:
                    seed = 175;
                    break;
                case 72:
                    seed = 126;
                    break;
                case 73:
                    seed = 62;
                    break;
                case 74:
                    seed = 129;
                    break;
                case 75:
                    seed = 53;
                    break;
                case 76:
                    seed = 221;
                    break;
                case 77:
                    seed = 89;
                    break;
                case 78:
                    seed = 209;
                    break;
                case 79:
                    seed = 58;
                    break;
                case 80:
                    seed = 15;
                    break;
                case 81:
                    seed = 255;
                    break;
                case 82:
                    seed = 159;
                    break;
                case 83:
                    seed = 91;
                    break;
                case 84:
                    seed = 14;
                    break;
                case 85:
                    seed = 20;
                    break;
                case 86:
                    seed = 21;
                    break;
                case 87:
                    seed = 120;
                    break;
                case 88:
                    seed = 5;
                    break;
                case 89:
                    seed = 92;
                    break;
                case 90:
                    seed = 218;
                    break;
                case 91:
                    seed = 19;
                    break;
                case 92:
                    seed = 4;
                    break;
                case 93:
                    seed = 105;
                    break;
                case 94:
                    seed = 226;
                    break;
                case 95:
                    seed = 82;
                    break;
                case 96:
                    seed = 242;
                    break;
                case 97:
                    seed = 109;
                    break;
                case 98:
                    seed = 228;
                    break;
                case 99:
                    seed = 155;
                    break;
                case 100:
                    seed = 229;
                    break;
                case 101:
                    seed = 245;
                    break;
                case 102:
                    seed = 146;
                    break;
                case 103:
                    seed = 55;
                    break;
                case 104:
                    seed = 16;
                    break;
                case 105:
                    seed = 240;
                    break;
                case 106:
                    seed = 157;
                    break;
                case 107:
                    seed = 68;
                    break;
                case 108:
                    seed = 74;
                    break;
                case 109:
                    seed = 136;
                    break;
                case 110:
                    seed = 213;
                    break;
                case 111:
                    seed = 191;
                    break;
                case 112:
                    seed = 76;
                    break;
                case 113:
                    seed = 39;
                    break;
                case 114:
                    seed = 26;
                    break;
                case 115:
                    seed = 219;
                    break;
                case 116:
                    seed = 96;
                    break;
                case 117:
                    seed = 13;
                    break;
                case 118:
                    seed = 223;
                    break;
                case 119:
                    seed = 135;
                    break;
                case 120:
                    seed = 45;
                    break;
                case 121:
                    seed = 132;
                    break;
                case 122:
                    seed = 70;
                    break;
                case 123:
                    seed = 252;
                    break;
                case 124:
                    seed = 43;
                    break;
                case 125:
                    seed = 176;
                    break;
                case 126:
                    seed = 131;
                    break;
                case 127:
                    seed = 116;
                    break;
                case 128:
                    seed = 243;
                    break;
                case 129:
                    seed = 149;
                    break;
                case 130:
                    seed = 253;
                    break;
                case 131:
                    seed = 238;
                    break;
                case 132:
                    seed = 60;
                    break;
                case 133:
                    seed = 83;
                    break;
                case 134:
                    seed = 188;
                    break;
                case 135:
                    seed = 196;
                    break;
                case 136:
                    seed = 247;
                    break;
                case 137:
                    seed = 48;
                    break;
                case 138:
                    seed = 133;
                    break;
                case 139:
                    seed = 127;
                    break;
                case 140:
                    seed = 93;
                    break;
                case 141:
                    seed = 41;
                    break;
                case 142:
                    seed = 141;
                    break;
                case 143:
                    seed = 220;
                    break;
                case 144:
                    seed = 75;
                    break;
                case 145:
                    seed = 224;
                    break;
                case 146:
                    seed = 125;
                    break;
                case 147:
                    seed = 212;
                    break;
                case 148:
                    seed = 150;
                    break;
                case 149:
                    seed = 61;
                    break;
                case 150:
                    seed = 192;
                    break;
                case 151:
                    seed = 197;
                    break;
                case 152:
                    seed = 34;
                    break;
                case 153:
                    seed = 59;
                    break;
                case 154:
                    seed = 232;
                    break;
                case 155:
                    seed = 121;
                    break;
                case 156:
                    seed = 161;
                    break;
                case 157:
                    seed = 25;
                    break;
                case 158:
                    seed = 177;
                    break;
                case 159:
                    seed = 64;
                    break;
                case 160:
                    seed = 153;
                    break;
                case 161:
                    seed = 251;
                    break;
                case 162:
                    seed = 95;
                    break;
                case 163:
                    seed = 190;
                    break;
                case 164:
                    seed = 128;
                    break;
                case 165:
                    seed = 143;
                    break;
                case 166:
                    seed = 52;
                    break;
                case 167:
                    seed = 254;
                    break;
                case 168:
                    seed = 244;
                    break;
                case 169:
                    seed = 56;
                    break;
                case 170:
                    seed = 65;
                    break;
                case 171:
                    seed = 7;
                    break;
                case 172:
                    seed = 216;
                    break;
                case 173:
                    seed = 67;
                    break;
                case 174:
                    seed = 47;
                    break;
                case 175:
                    seed = 214;
                    break;
                case 176:
                    seed = 113;
                    break;
                case 177:
                    seed = 22;
                    break;
                case 178:
                    seed = 234;
                    break;
                case 179:
                    seed = 38;
                    break;
                case 180:
                    seed = 12;
                    break;
                case 181:
                    seed = 225;
                    break;
                case 182:
                    seed = 0;
                    break;
                case 183:
                    seed = 179;
                    break;
                case 184:
                    seed = 36;
                    break;
                case 185:
                    seed = 104;
                    break;
                case 186:
                    seed = 237;
                    break;
                case 187:
                    seed = 72;
                    break;
                case 188:
                    seed = 69;
                    break;
                case 189:
                    seed = 147;
                    break;
                case 190:
                    seed = 33;
                    break;
                case 191:
                    seed = 90;
                    break;
                case 192:
                    seed = 54;
                    break;
                case 193:
                    seed = 170;
                    break;
                case 194:
                    seed = 246;
                    break;
                case 195:
                    seed = 24;
                    break;
                case 196:
                    seed = 35;
                    break;
                case 197:
                    seed = 140;
                    break;
                case 198:
                    seed = 248;
                    break;
                case 199:
                    seed = 106;
                    break;
                case 200:
                    seed = 123;
                    break;
                case 201:
                    seed = 51;
                    break;
                case 202:
                    seed = 250;
                    break;
                case 203:
                    seed = 160;
                    break;
                case 204:
                    seed = 97;
                    break;
                case 205:
                    seed = 239;
                    break;
                case 206:
                    seed = 163;
                    break;
                case 207:
                    seed = 144;
                    break;
                case 208:
                    seed = 222;
                    break;
                case 209:
                    seed = 210;
                    break;
                case 210:
                    seed = 205;
                    break;
                case 211:
                    seed = 42;
                    break;
                case 212:
                    seed = 78;
                    break;
                case 213:
                    seed = 81;
                    break;
                case 214:
                    seed = 169;
                    break;
                case 215:
                    seed = 158;
                    break;
                case 216:
                    seed = 102;
                    break;
                case 217:
                    seed = 85;
                    break;
                case 218:
                    seed = 98;
                    break;
                case 219:
                    seed = 77;
                    break;
                case 220:
                    seed = 181;
                    break;
                case 221:
                    seed = 164;
                    break;
                case 222:
                    seed = 199;
                    break;
                case 223:
                    seed = 198;
                    break;
                case 224:
                    seed = 236;
                    break;
                case 225:
                    seed = 117;
                    break;
                case 226:
                    seed = 23;
                    break;
                case 227:
                    seed = 112;
                    break;
                case 228:
                    seed = 30;
                    break;
                case 229:
                    seed = 200;
                    break;
                case 230:
                    seed = 202;
                    break;
                case 231:
                    seed = 29;
                    break;
                case 232:
                    seed = 119;
                    break;
                case 233:
                    seed = 201;
                    break;
                case 234:
                    seed = 40;
                    break;
                case 235:
                    seed = 73;
                    break;
                case 236:
                    seed = 189;
                    break;
                case 237:
                    seed = 145;
                    break;
                case 238:
                    seed = 100;
                    break;
                case 239:
                    seed = 184;
                    break;
                case 240:
                    seed = 204;
                    break;
                case 241:
                    seed = 194;
                    break;
                case 242:
                    seed = 71;
                    break;
                case 243:
                    seed = 2;
                    break;
                case 244:
                    seed = 37;
                    break;
                case 245:
                    seed = 50;
                    break;
                case 246:
                    seed = 151;
                    break;
                case 247:
                    seed = 168;
                    break;
                case 248:
                    seed = 165;
                    break;
                case 249:
                    seed = 211;
                    break;
                case 250:
                    seed = 10;
                    break;
                case 251:
                    seed = 185;
                    break;
                case 252:
                    seed = 206;
                    break;
                case 253:
                    seed = 103;
                    break;
                case 254:
                    seed = 152;
                    break;
                default:
                    seed = 111;
                    break;
            }
            // The first key is the salt's low byte minus the seed, wrapped into 0 to 255. For salt
            // -26362 the low 16 bits are 0x9906, giving a low byte of 6, and with a seed of 49 the
            // result is 6 - 49 + 256 = 213.
            int keyIndex = (salt & 0xFF) - seed;
            if (keyIndex < 0) {
                keyIndex += 256;
            }
            // The second key is bits 8 to 15 of the salt minus the seed, wrapped the same way. For
            // salt -26362 that byte is 0x99, or 153, so a seed of 49 gives 104.
            int xorKey = ((salt & 0xFFFF) >>> 8) - seed;
            if (xorKey < 0) {
                xorKey += 256;
            }
            // Even and odd positions use separate key streams. After each char is unmasked, its
            // stream's key is rotated left by five within eight bits and XORed with the unmasked
            // char, so every key depends on the chars decoded before it in that stream.
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ keyIndex);
                    keyIndex = ((((keyIndex << 5) | (keyIndex >>> 3)) ^ chars[i]) & 0xFF);
                } else {
                    chars[i] = (char) (chars[i] ^ xorKey);
                    xorKey = ((((xorKey << 5) | (xorKey >>> 3)) ^ chars[i]) & 0xFF);
                }
            }
            String result = new String(chars);
            // The interned result is cached under its index, so repeated lookups of the same id
            // return the identical String instance.
            decodedCache[key] = result.intern();
        }
        return decodedCache[key];
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged,
        // even a checked one. The RuntimeException return type lets callers write throw
        // rethrow(...), which tells the compiler the path ends there.
        throw (T) thrown;
    }
}
