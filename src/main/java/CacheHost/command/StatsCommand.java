package CacheHost.command;

import java.util.Arrays;

import com.google.gson.JsonObject;

import CacheHost.CacheHost.ColorHolder.SlayerReport;
import CacheHost.CacheHost.exceptions.MissingDataException;
import CacheHost.CacheHost.exceptions.UsageException;
import CacheHost.api.ProfileApi;
import CacheHost.client.chat.ChatHelper;
import CacheHost.core.display.Evaluation;
import CacheHost.core.display.StatEntry;
import CacheHost.core.format.NumberText;

import net.minecraft.command.ICommandSender;
import net.minecraft.event.HoverEvent;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.IChatComponent;

class StatsCommand
        extends SubCommand {
    final CacheHostCommand context;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    static {
        // Unpacks the encoded string table; every chunk is preceded by its length.
        String[] table = new String[33];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\f';
        int position = -1;
        unpack:
        while (packedLength > 0) {
            int key = 26;
            position++;
            String chunk = packed.substring(position, position + chunkLength);
            int stage = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int charIndex = 0;
                do {
                    int mask;
                    switch (charIndex % 7) {
                        case 0: {
                            mask = 8;
                            break;
                        }
                        case 1: {
                            mask = 85;
                            break;
                        }
                        case 2: {
                            mask = 49;
                            break;
                        }
                        case 3: {
                            mask = 55;
                            break;
                        }
                        case 4: {
                            mask = 12;
                            break;
                        }
                        case 5: {
                            mask = 53;
                            break;
                        }
                        default: {
                            mask = 13;
                            break;
                        }
                    }
                    chars[charIndex] = (char) (chars[charIndex] ^ (key ^ mask));
                    charIndex++;
                } while (charIndex < chars.length);
                String decoded = new String(chars).intern();
                table[count++] = decoded;
                if (stage == 0) {
                    if ((position += chunkLength) >= packedLength) {
                        break unpack;
                    }
                    chunkLength = packed.charAt(position);
                } else {
                    if ((position += chunkLength) < packedLength) {
                        chunkLength = packed.charAt(position);
                        continue unpack;
                    }
                    packed = "";
                    packedLength = "".length();
                    chunkLength = '\u0003';
                    position = -1;
                }
                key = 3;
                position++;
                chunk = packed.substring(position, position + chunkLength);
                stage = 0;
            }
        }
        encodedStrings = table;
        decodedStrings = new String[33];
        Arrays.fill(decodedStrings, "");
    }

    StatsCommand(CacheHostCommand context) {
        super();
        this.context = context;
    }

    @Override
    public void execute(ICommandSender sender, String[] args) {
        // The checks on marker only change the flow when FlowState hands out a value.
        String marker = FlowState.marker();
        int status;
        if (marker != null) {
            status = args.length;
        } else {
            if (args.length != 1 && args.length != 2) {
                throw new UsageException();
            }
            status = ProfileApi.isAvailable() ? 1 : 0;
        }
        if (status == 0) {
            ChatHelper.sendMessage(decode(17225, 31583));
            return;
        }
        String playerId = ProfileApi.resolveId(args[0]);
        if (marker != null) {
            return;
        }
        JsonObject profile = args.length == 2 ? ProfileApi.fetchNamedProfile(playerId, args[1]) : ProfileApi.fetchProfile(playerId);
        if (profile == null) {
            throw new MissingDataException();
        }
        String[] fields = ProfileApi.readFields(profile, playerId);
        StatEntry[] stats = ProfileApi.readStats(profile, playerId);
        SlayerReport[] progress = ProfileApi.readProgress(profile, playerId);
        StatEntry[] extraStats = ProfileApi.readExtraStats(profile, playerId);
        double score = ProfileApi.readScore(profile, playerId);
        Evaluation evaluation = ProfileApi.evaluate(profile, playerId, stats, progress, score);
        if (fields == null) {
            ChatHelper.sendMessage(decode(17228, 4116));
            return;
        }
        String playerName = ProfileApi.resolveName(playerId);
        String label = evaluation.getLabel();
        if (label == null) {
            return;
        }
        ChatHelper.sendMessage(new ChatComponentText(decode(17244, 1521)));
        ChatHelper.sendMessage(new ChatComponentText(decode(17227, 9937) + playerName));

        String[] statNames = {decode(17230, -10204), decode(17222, -13155), decode(17246, -10067), decode(17242, -13696), decode(17223, -19029), decode(17220, -12132), decode(17224, -8873), decode(17221, 3482)};
        IChatComponent statsComponent = new ChatComponentText(decode(17232, 30734) + NumberText.format(String.valueOf(StatEntry.summarize(stats)), 5));
        StringBuilder statsText = new StringBuilder(decode(17226, 6549) + statNames[0] + decode(17243, -23855) + '\u00a7' + "" + '\u00a7' + "" + stats[0].describe());
        for (int i = 1; i < 8; ++i) {
            statsText.append(decode(17238, 15532)).append(statNames[i]).append(decode(17243, -23855)).append('\u00a7').append("").append('\u00a7').append("").append(stats[i].describe());
        }
        statsComponent.func_150255_a(new ChatStyle().func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ChatComponentText(statsText.toString()))));
        ChatHelper.sendMessage(statsComponent);

        String[] progressNames = {decode(17237, -27424), decode(17219, 26164), decode(17231, 27686), decode(17239, -28073)};
        IChatComponent fieldsComponent = new ChatComponentText(decode(17233, -8660) + fields[10]);
        StringBuilder progressText = new StringBuilder('\u00a7' + String.format(decode(17234, -24989), progressNames[0]) + '\u00a7' + "" + '\u00a7' + "" + progress[0].formatXp());
        for (int i = 12; i < 15; ++i) {
            progressText.append(decode(17245, 1569)).append(String.format(decode(17234, -24989), progressNames[i - 11])).append('\u00a7').append("").append('\u00a7').append("").append(progress[i - 11].formatXp());
        }
        fieldsComponent.func_150255_a(new ChatStyle().func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ChatComponentText(progressText.toString()))));
        ChatHelper.sendMessage(fieldsComponent);

        if (extraStats != null) {
            StringBuilder extraText = new StringBuilder(decode(17229, 30931) + NumberText.format(String.valueOf(extraStats[0].getValue()), 5));
            extraText.append(decode(17247, 30232)).append(NumberText.format(String.valueOf(extraStats[3].getValue()), 5));
            extraText.append(decode(17218, -9836)).append(NumberText.format(String.valueOf(extraStats[1].getValue()), 5));
            extraText.append(decode(17257, 7187)).append(NumberText.format(String.valueOf(extraStats[2].getValue()), 5));
            extraText.append(decode(17236, -10091)).append(NumberText.format(String.valueOf(extraStats[4].getValue()), 5));
            IChatComponent scoreComponent = new ChatComponentText(decode(17240, 9740) + ProfileApi.formatScore(score));
            scoreComponent.func_150255_a(new ChatStyle().func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ChatComponentText(extraText.toString()))));
            ChatHelper.sendMessage(scoreComponent);
        }

        IChatComponent labelComponent = new ChatComponentText(decode(17235, 626) + evaluation.getLabel());
        StringBuilder breakdown = new StringBuilder(decode(17216, -10177)).append("\n");
        breakdown.append(decode(17217, 386)).append("\n");
        evaluation.getBreakdown().forEach((key, value) -> appendEntry(breakdown, key, value));
        breakdown.append('\u00a7').append(decode(17241, -11735)).append("\n").append(decode(17216, -10177));
        labelComponent.func_150255_a(new ChatStyle().func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ChatComponentText(breakdown.toString()))));
        ChatHelper.sendMessage(labelComponent);
        ChatHelper.sendMessage(new ChatComponentText(decode(17244, 1521)));
    }

    private void appendEntry(StringBuilder stringBuilder, String key, String value) {
        stringBuilder.append('\u00a7').append("").append(key).append(decode(17243, -23855)).append('\u00a7').append("").append(value).append("\n");
    }

    private static RuntimeException rethrow(RuntimeException runtimeException) {
        return runtimeException;
    }

    // Decodes the table entry selected by id with the key taken from seed and caches the result.
    private static String decode(int id, int seed) {
        int mixed = id ^ 0x4349;
        int index = mixed & 0xFFFF;
        if (decodedStrings[index] == null) {
            int offset;
            char[] chars = encodedStrings[index].toCharArray();
            try {
                switch (chars[0] & 0xFF) {
                    case 0: {
                        offset = 183;
                        break;
                    }
                    case 1: {
                        offset = 4;
                        break;
                    }
                    case 2: {
                        offset = 58;
                        break;
                    }
                    case 3: {
                        offset = 66;
                        break;
                    }
                    case 4: {
                        offset = 119;
                        break;
                    }
                    case 5: {
                        offset = 129;
                        break;
                    }
                    case 6: {
                        offset = 93;
                        break;
                    }
                    case 7: {
                        offset = 41;
                        break;
                    }
                    case 8: {
                        offset = 165;
                        break;
                    }
                    case 9: {
                        offset = 185;
                        break;
                    }
                    case 10: {
                        offset = 31;
                        break;
                    }
                    case 11: {
                        offset = 140;
                        break;
                    }
                    case 12: {
                        offset = 15;
                        break;
                    }
                    case 13: {
                        offset = 169;
                        break;
                    }
                    case 14: {
                        offset = 193;
                        break;
                    }
                    case 15: {
                        offset = 49;
                        break;
                    }
                    case 16: {
                        offset = 144;
                        break;
                    }
                    case 17: {
                        offset = 73;
                        break;
                    }
                    case 18: {
                        offset = 149;
                        break;
                    }
                    case 19: {
                        offset = 124;
                        break;
                    }
                    case 20: {
                        offset = 105;
                        break;
                    }
                    case 21: {
                        offset = 40;
                        break;
                    }
                    case 22: {
                        offset = 143;
                        break;
                    }
                    case 23: {
                        offset = 206;
                        break;
                    }
                    case 24: {
                        offset = 19;
                        break;
                    }
                    case 25: {
                        offset = 211;
                        break;
                    }
                    case 26: {
                        offset = 11;
                        break;
                    }
                    case 27: {
                        offset = 121;
                        break;
                    }
                    case 28: {
                        offset = 139;
                        break;
                    }
                    case 29: {
                        offset = 252;
                        break;
                    }
                    case 30: {
                        offset = 215;
                        break;
                    }
                    case 31: {
                        offset = 57;
                        break;
                    }
                    case 32: {
                        offset = 14;
                        break;
                    }
                    case 33: {
                        offset = 240;
                        break;
                    }
                    case 34: {
                        offset = 230;
                        break;
                    }
                    case 35: {
                        offset = 39;
                        break;
                    }
                    case 36: {
                        offset = 250;
                        break;
                    }
                    case 37: {
                        offset = 220;
                        break;
                    }
                    case 38: {
                        offset = 197;
                        break;
                    }
                    case 39: {
                        offset = 90;
                        break;
                    }
                    case 40: {
                        offset = 161;
                        break;
                    }
                    case 41: {
                        offset = 116;
                        break;
                    }
                    case 42: {
                        offset = 35;
                        break;
                    }
                    case 43: {
                        offset = 29;
                        break;
                    }
                    case 44: {
                        offset = 231;
                        break;
                    }
                    case 45: {
                        offset = 202;
                        break;
                    }
                    case 46: {
                        offset = 177;
                        break;
                    }
                    case 47: {
                        offset = 23;
                        break;
                    }
                    case 48: {
                        offset = 219;
                        break;
                    }
                    case 49: {
                        offset = 1;
                        break;
                    }
                    case 50: {
                        offset = 174;
                        break;
                    }
                    case 51: {
                        offset = 163;
                        break;
                    }
                    case 52: {
                        offset = 233;
                        break;
                    }
                    case 53: {
                        offset = 127;
                        break;
                    }
                    case 54: {
                        offset = 52;
                        break;
                    }
                    case 55: {
                        offset = 8;
                        break;
                    }
                    case 56: {
                        offset = 71;
                        break;
                    }
                    case 57: {
                        offset = 229;
                        break;
                    }
                    case 58: {
                        offset = 118;
                        break;
                    }
                    case 59: {
                        offset = 155;
                        break;
                    }
                    case 60: {
                        offset = 113;
                        break;
                    }
                    case 61: {
                        offset = 157;
                        break;
                    }
                    case 62: {
                        offset = 46;
                        break;
                    }
                    case 63: {
                        offset = 210;
                        break;
                    }
                    case 64: {
                        offset = 180;
                        break;
                    }
                    case 65: {
                        offset = 34;
                        break;
                    }
                    case 66: {
                        offset = 70;
                        break;
                    }
                    case 67: {
                        offset = 145;
                        break;
                    }
                    case 68: {
                        offset = 13;
                        break;
                    }
                    case 69: {
                        offset = 64;
                        break;
                    }
                    case 70: {
                        offset = 134;
                        break;
                    }
                    case 71: {
                        offset = 85;
                        break;
                    }
                    case 72: {
                        offset = 96;
                        break;
                    }
                    case 73: {
                        offset = 62;
                        break;
                    }
                    case 74: {
                        offset = 99;
                        break;
                    }
                    case 75: {
                        offset = 78;
                        break;
                    }
                    case 76: {
                        offset = 84;
                        break;
                    }
                    case 77: {
                        offset = 77;
                        break;
                    }
                    case 78: {
                        offset = 0;
                        break;
                    }
                    case 79: {
                        offset = 123;
                        break;
                    }
                    case 80: {
                        offset = 204;
                        break;
                    }
                    case 81: {
                        offset = 69;
                        break;
                    }
                    case 82: {
                        offset = 24;
                        break;
                    }
                    case 83: {
                        offset = 135;
                        break;
                    }
                    case 84: {
                        offset = 111;
                        break;
                    }
                    case 85: {
                        offset = 172;
                        break;
                    }
                    case 86: {
                        offset = 47;
                        break;
                    }
                    case 87: {
                        offset = 60;
                        break;
                    }
                    case 88: {
                        offset = 25;
                        break;
                    }
                    case 89: {
                        offset = 218;
                        break;
                    }
                    case 90: {
                        offset = 187;
                        break;
                    }
                    case 91: {
                        offset = 203;
                        break;
                    }
                    case 92: {
                        offset = 200;
                        break;
                    }
                    case 93: {
                        offset = 51;
                        break;
                    }
                    case 94: {
                        offset = 89;
                        break;
                    }
                    case 95: {
                        offset = 142;
                        break;
                    }
                    case 96: {
                        offset = 76;
                        break;
                    }
                    case 97: {
                        offset = 237;
                        break;
                    }
                    case 98: {
                        offset = 81;
                        break;
                    }
                    case 99: {
                        offset = 109;
                        break;
                    }
                    case 100: {
                        offset = 22;
                        break;
                    }
                    case 101: {
                        offset = 87;
                        break;
                    }
                    case 102: {
                        offset = 137;
                        break;
                    }
                    case 103: {
                        offset = 108;
                        break;
                    }
                    case 104: {
                        offset = 191;
                        break;
                    }
                    case 105: {
                        offset = 114;
                        break;
                    }
                    case 106: {
                        offset = 181;
                        break;
                    }
                    case 107: {
                        offset = 98;
                        break;
                    }
                    case 108: {
                        offset = 234;
                        break;
                    }
                    case 109: {
                        offset = 9;
                        break;
                    }
                    case 110: {
                        offset = 249;
                        break;
                    }
                    case 111: {
                        offset = 178;
                        break;
                    }
                    case 112: {
                        offset = 199;
                        break;
                    }
                    case 113: {
                        offset = 194;
                        break;
                    }
                    case 114: {
                        offset = 201;
                        break;
                    }
                    case 115: {
                        offset = 146;
                        break;
                    }
                    case 116: {
                        offset = 100;
                        break;
                    }
                    case 117: {
                        offset = 16;
                        break;
                    }
                    case 118: {
                        offset = 205;
                        break;
                    }
                    case 119: {
                        offset = 232;
                        break;
                    }
                    case 120: {
                        offset = 168;
                        break;
                    }
                    case 121: {
                        offset = 106;
                        break;
                    }
                    case 122: {
                        offset = 125;
                        break;
                    }
                    case 123: {
                        offset = 221;
                        break;
                    }
                    case 124: {
                        offset = 195;
                        break;
                    }
                    case 125: {
                        offset = 20;
                        break;
                    }
                    case 126: {
                        offset = 222;
                        break;
                    }
                    case 127: {
                        offset = 217;
                        break;
                    }
                    case 128: {
                        offset = 53;
                        break;
                    }
                    case 129: {
                        offset = 160;
                        break;
                    }
                    case 130: {
                        offset = 153;
                        break;
                    }
                    case 131: {
                        offset = 248;
                        break;
                    }
                    case 132: {
                        offset = 30;
                        break;
                    }
                    case 133: {
                        offset = 158;
                        break;
                    }
                    case 134: {
                        offset = 239;
                        break;
                    }
                    case 135: {
                        offset = 103;
                        break;
                    }
                    case 136: {
                        offset = 86;
                        break;
                    }
                    case 137: {
                        offset = 148;
                        break;
                    }
                    case 138: {
                        offset = 247;
                        break;
                    }
                    case 139: {
                        offset = 214;
                        break;
                    }
                    case 140: {
                        offset = 238;
                        break;
                    }
                    case 141: {
                        offset = 75;
                        break;
                    }
                    case 142: {
                        offset = 227;
                        break;
                    }
                    case 143: {
                        offset = 254;
                        break;
                    }
                    case 144: {
                        offset = 72;
                        break;
                    }
                    case 145: {
                        offset = 5;
                        break;
                    }
                    case 146: {
                        offset = 244;
                        break;
                    }
                    case 147: {
                        offset = 164;
                        break;
                    }
                    case 148: {
                        offset = 242;
                        break;
                    }
                    case 149: {
                        offset = 44;
                        break;
                    }
                    case 150: {
                        offset = 138;
                        break;
                    }
                    case 151: {
                        offset = 74;
                        break;
                    }
                    case 152: {
                        offset = 59;
                        break;
                    }
                    case 153: {
                        offset = 128;
                        break;
                    }
                    case 154: {
                        offset = 150;
                        break;
                    }
                    case 155: {
                        offset = 173;
                        break;
                    }
                    case 156: {
                        offset = 91;
                        break;
                    }
                    case 157: {
                        offset = 55;
                        break;
                    }
                    case 158: {
                        offset = 151;
                        break;
                    }
                    case 159: {
                        offset = 61;
                        break;
                    }
                    case 160: {
                        offset = 37;
                        break;
                    }
                    case 161: {
                        offset = 17;
                        break;
                    }
                    case 162: {
                        offset = 3;
                        break;
                    }
                    case 163: {
                        offset = 112;
                        break;
                    }
                    case 164: {
                        offset = 65;
                        break;
                    }
                    case 165: {
                        offset = 207;
                        break;
                    }
                    case 166: {
                        offset = 26;
                        break;
                    }
                    case 167: {
                        offset = 97;
                        break;
                    }
                    case 168: {
                        offset = 56;
                        break;
                    }
                    case 169: {
                        offset = 196;
                        break;
                    }
                    case 170: {
                        offset = 32;
                        break;
                    }
                    case 171: {
                        offset = 36;
                        break;
                    }
                    case 172: {
                        offset = 179;
                        break;
                    }
                    case 173: {
                        offset = 182;
                        break;
                    }
                    case 174: {
                        offset = 27;
                        break;
                    }
                    case 175: {
                        offset = 6;
                        break;
                    }
                    case 176: {
                        offset = 95;
                        break;
                    }
                    case 177: {
                        offset = 171;
                        break;
                    }
                    case 178: {
                        offset = 83;
                        break;
                    }
                    case 179: {
                        offset = 54;
                        break;
                    }
                    case 180: {
                        offset = 43;
                        break;
                    }
                    case 181: {
                        offset = 2;
                        break;
                    }
                    case 182: {
                        offset = 130;
                        break;
                    }
                    case 183: {
                        offset = 132;
                        break;
                    }
                    case 184: {
                        offset = 189;
                        break;
                    }
                    case 185: {
                        offset = 170;
                        break;
                    }
                    case 186: {
                        offset = 133;
                        break;
                    }
                    case 187: {
                        offset = 216;
                        break;
                    }
                    case 188: {
                        offset = 166;
                        break;
                    }
                    case 189: {
                        offset = 92;
                        break;
                    }
                    case 190: {
                        offset = 188;
                        break;
                    }
                    case 191: {
                        offset = 246;
                        break;
                    }
                    case 192: {
                        offset = 126;
                        break;
                    }
                    case 193: {
                        offset = 42;
                        break;
                    }
                    case 194: {
                        offset = 236;
                        break;
                    }
                    case 195: {
                        offset = 209;
                        break;
                    }
                    case 196: {
                        offset = 10;
                        break;
                    }
                    case 197: {
                        offset = 198;
                        break;
                    }
                    case 198: {
                        offset = 63;
                        break;
                    }
                    case 199: {
                        offset = 18;
                        break;
                    }
                    case 200: {
                        offset = 131;
                        break;
                    }
                    case 201: {
                        offset = 212;
                        break;
                    }
                    case 202: {
                        offset = 120;
                        break;
                    }
                    case 203: {
                        offset = 48;
                        break;
                    }
                    case 204: {
                        offset = 28;
                        break;
                    }
                    case 205: {
                        offset = 68;
                        break;
                    }
                    case 206: {
                        offset = 226;
                        break;
                    }
                    case 207: {
                        offset = 241;
                        break;
                    }
                    case 208: {
                        offset = 253;
                        break;
                    }
                    case 209: {
                        offset = 50;
                        break;
                    }
                    case 210: {
                        offset = 38;
                        break;
                    }
                    case 211: {
                        offset = 21;
                        break;
                    }
                    case 212: {
                        offset = 213;
                        break;
                    }
                    case 213: {
                        offset = 192;
                        break;
                    }
                    case 214: {
                        offset = 122;
                        break;
                    }
                    case 215: {
                        offset = 147;
                        break;
                    }
                    case 216: {
                        offset = 110;
                        break;
                    }
                    case 217: {
                        offset = 82;
                        break;
                    }
                    case 218: {
                        offset = 67;
                        break;
                    }
                    case 219: {
                        offset = 154;
                        break;
                    }
                    case 220: {
                        offset = 186;
                        break;
                    }
                    case 221: {
                        offset = 156;
                        break;
                    }
                    case 222: {
                        offset = 104;
                        break;
                    }
                    case 223: {
                        offset = 224;
                        break;
                    }
                    case 224: {
                        offset = 12;
                        break;
                    }
                    case 225: {
                        offset = 45;
                        break;
                    }
                    case 226: {
                        offset = 141;
                        break;
                    }
                    case 227: {
                        offset = 223;
                        break;
                    }
                    case 228: {
                        offset = 243;
                        break;
                    }
                    case 229: {
                        offset = 225;
                        break;
                    }
                    case 230: {
                        offset = 176;
                        break;
                    }
                    case 231: {
                        offset = 102;
                        break;
                    }
                    case 232: {
                        offset = 88;
                        break;
                    }
                    case 233: {
                        offset = 33;
                        break;
                    }
                    case 234: {
                        offset = 79;
                        break;
                    }
                    case 235: {
                        offset = 7;
                        break;
                    }
                    case 236: {
                        offset = 101;
                        break;
                    }
                    case 237: {
                        offset = 228;
                        break;
                    }
                    case 238: {
                        offset = 245;
                        break;
                    }
                    case 239: {
                        offset = 255;
                        break;
                    }
                    case 240: {
                        offset = 162;
                        break;
                    }
                    case 241: {
                        offset = 251;
                        break;
                    }
                    case 242: {
                        offset = 235;
                        break;
                    }
                    case 243: {
                        offset = 152;
                        break;
                    }
                    case 244: {
                        offset = 94;
                        break;
                    }
                    case 245: {
                        offset = 136;
                        break;
                    }
                    case 246: {
                        offset = 167;
                        break;
                    }
                    case 247: {
                        offset = 115;
                        break;
                    }
                    case 248: {
                        offset = 159;
                        break;
                    }
                    case 249: {
                        offset = 117;
                        break;
                    }
                    case 250: {
                        offset = 80;
                        break;
                    }
                    case 251: {
                        offset = 190;
                        break;
                    }
                    case 252: {
                        offset = 107;
                        break;
                    }
                    case 253: {
                        offset = 175;
                        break;
                    }
                    case 254: {
                        offset = 184;
                        break;
                    }
                    default: {
                        offset = 208;
                    }
                }
            }
            catch (UsageException failure) {
                throw StatsCommand.rethrow(failure);
            }
            int shift = offset;
            int evenKey = (seed & 0xFF) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xFFFF) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            int position = 0;
            while (true) {
                if (position >= chars.length) {
                    decodedStrings[index] = new String(chars).intern();
                    break;
                }
                try {
                    if (position % 2 == 0) {
                        chars[position] = (char)(chars[position] ^ evenKey);
                        evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xFF;
                    } else {
                        chars[position] = (char)(chars[position] ^ oddKey);
                        oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xFF;
                    }
                    ++position;
                }
                catch (UsageException failure) {
                    throw StatsCommand.rethrow(failure);
                }
            }
        }
        return decodedStrings[index];
    }
}
