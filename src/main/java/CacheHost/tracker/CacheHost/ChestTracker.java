package CacheHost.tracker.CacheHost;

import CacheHost.CacheHost.HoverButton.ScoreboardReader;
import CacheHost.tracker.Codec;
import CacheHost.xp.CacheHost.ModuleBase;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class ChestTracker extends ModuleBase {
  public TileEntityChest chest = null;
  private Entity stand = null;
  private String trackedName = "";
  private static final String[] encryptedStrings;
  private static final String[] decryptedStrings;

  // Decodes the encrypted string table used by decrypt(int, int)
  static {
    String[] strings = new String[4];
    int count = 0;
    String blob = "";
    int length = blob.length();
    char size = '\u0006';
    int pos = -1;
    int key = 73;
    boolean second = false;
    while (length > 0) {
      pos++;
      char[] chars = blob.substring(pos, pos + size).toCharArray();
      int j = 0;
      do {
        int mix;
        switch (j % 7) {
          case 0:
            mix = 16;
            break;
          case 1:
            mix = 114;
            break;
          case 2:
            mix = 12;
            break;
          case 3:
            mix = 101;
            break;
          case 4:
            mix = 60;
            break;
          case 5:
            mix = 113;
            break;
          default:
            mix = 19;
        }
        chars[j] = (char) (chars[j] ^ (key ^ mix));
        j++;
      } while (j < chars.length);
      strings[count++] = new String(chars).intern();
      if ((pos += size) < length) {
        size = blob.charAt(pos);
        continue;
      }
      if (second) break;

      // the second block uses its own chunk size and key
      second = true;
      blob = "";
      length = blob.length();
      size = '\u0011';
      pos = -1;
      key = 18;
    }
    encryptedStrings = strings;
    decryptedStrings = new String[] {"", "", "", ""};
  }


  @SubscribeEvent
  public void onClientTick(TickEvent.ClientTickEvent event) {

    if (event.phase != TickEvent.Phase.START) return;

    ++tickCounter;
    if (tickCounter % 100 == 0 && this.isDone())
      periodicCheck();
  }

  @SubscribeEvent(priority = EventPriority.HIGHEST)
  public void onChat(ClientChatReceivedEvent evt) {

    if (evt.type == 2) return;

    String msg = ScoreboardReader.cleanText(evt.message.func_150254_d());
    for (String stringPattern: Codec.strings) {
      if (!msg.matches(stringPattern)) continue;

      String standName = msg.split(decrypt(9139, -11720))[1].split("")[0];
      {  this.trackedName = standName.trim();}
      this.mc.field_71439_g.func_146105_b(new ChatComponentText(this.modInstance.getPrefix() + standName + decrypt(9137, -5410)));
      this.mc.field_71439_g.func_85030_a(decrypt(9138, 10292), 1.0f, 1.7f);
    }

    if (msg.matches(decrypt(9136, 30719))) {

      this.chest = null;
      this.stand = null;
      this.trackedName = "";
    }
  }

  @Override
  @SubscribeEvent
  public void onRenderWorldLast(RenderWorldLastEvent evt) {

    if (this.mc.field_71441_e == null) return;
    if (this.trackedName.equals("")) {
      this.stand = null;
      this.chest = null;
      return;
    }
    if (this.stand == null) {
      // look for the armor stand carrying the tracked name
      for (Entity entity : Minecraft.func_71410_x().field_71441_e.field_72996_f) {
        if (!(entity instanceof EntityArmorStand) || !entity.func_145818_k_()) continue;

        if (this.trackedName.equals(ScoreboardReader.cleanText(entity.func_70005_c_()))) {
          this.stand = entity;
        }
      }
      return;
    }
    if (this.chest != null) return;

    // a chest on the stand's level, directly next to it
    for (TileEntity tile : Minecraft.func_71410_x().field_71441_e.field_147482_g) {
      if (!(tile instanceof TileEntityChest)) continue;

      int px = (int) Math.floor(this.stand.field_70165_t);
      int py = (int) this.stand.field_70163_u;
      int pz = (int) Math.floor(this.stand.field_70161_v);
      int ex = tile.func_174877_v().func_177958_n();
      int ey = tile.func_174877_v().func_177956_o();
      int ez = tile.func_174877_v().func_177952_p();
      if (ey != py) continue;

      double dx = Math.abs(px - ex);
      double dz = Math.abs(pz - ez);
      if (dx + dz == 1.0) {
        this.chest = (TileEntityChest) tile;
      }
    }
  }

  public void periodicCheck() {
    if (!this.isDone()) return;

    this.setRegistered(false);
    MinecraftForge.EVENT_BUS.unregister(this);
    this.trackedName = this.trackedName.equals("") ? this.trackedName : "";
    this.stand = null;
  }

  public TileEntityChest getChest() {
    return this.chest;
  }

  public Entity getEntity() {
    return this.stand;
  }

  public String getTrackedName() {
    return this.trackedName;
  }

  private static String decrypt(int id, int mask) {
    id ^= 9139;
    id &= 65535;
    if (decryptedStrings[id] == null) {
      char[] chars = encryptedStrings[id].toCharArray();
      int key = 0;
      switch (chars[0] & 255) {
        case 0:
          key = 71;
          break;
        case 1:
          key = 148;
          break;
        case 2:
          key = 98;
          break;
        case 3:
          key = 81;
          break;
        case 4:
          key = 185;
          break;
        case 5:
          key = 251;
          break;
        case 6:
          key = 119;
          break;
        case 7:
          key = 225;
          break;
        case 8:
          key = 255;
          break;
        case 9:
          key = 249;
          break;
        case 10:
          key = 239;
          break;
        case 11:
          key = 207;
          break;
        case 12:
          key = 105;
          break;
        case 13:
          key = 83;
          break;
        case 14:
          key = 200;
          break;
        case 15:
          key = 177;
          break;
        case 16:
          key = 67;
          break;
        case 17:
          key = 248;
          break;
        case 18:
          key = 59;
          break;
        case 19:
          key = 68;
          break;
        case 20:
          key = 10;
          break;
        case 21:
          key = 184;
          break;
        case 22:
          key = 130;
          break;
        case 23:
          key = 219;
          break;
        case 24:
          key = 165;
          break;
        case 25:
          key = 169;
          break;
        case 26:
          key = 190;
          break;
        case 27:
          key = 77;
          break;
        case 28:
          key = 35;
          break;
        case 29:
          key = 143;
          break;
        case 30:
          key = 163;
          break;
        case 31:
          key = 45;
          break;
        case 32:
          key = 28;
          break;
        case 33:
          key = 234;
          break;
        case 34:
          key = 70;
          break;
        case 35:
          key = 214;
          break;
        case 36:
          key = 107;
          break;
        case 37:
          key = 92;
          break;
        case 38:
          key = 15;
          break;
        case 39:
          key = 120;
          break;
        case 40:
          key = 106;
          break;
        case 41:
          key = 37;
          break;
        case 42:
          key = 104;
          break;
        case 43:
          key = 175;
          break;
        case 44:
          key = 65;
          break;
        case 45:
          key = 208;
          break;
        case 46:
          key = 113;
          break;
        case 47:
          key = 41;
          break;
        case 48:
          key = 74;
          break;
        case 49:
          key = 33;
          break;
        case 50:
          key = 132;
          break;
        case 51:
          key = 135;
          break;
        case 52:
          key = 141;
          break;
        case 53:
          key = 69;
          break;
        case 54:
          key = 4;
          break;
        case 55:
          key = 209;
          break;
        case 56:
          key = 192;
          break;
        case 57:
          key = 51;
          break;
        case 58:
          key = 211;
          break;
        case 59:
          key = 154;
          break;
        case 60:
          key = 216;
          break;
        case 61:
          key = 212;
          break;
        case 62:
          key = 252;
          break;
        case 63:
          key = 183;
          break;
        case 64:
          key = 17;
          break;
        case 65:
          key = 181;
          break;
        case 66:
          key = 58;
          break;
        case 67:
          key = 38;
          break;
        case 68:
          key = 229;
          break;
        case 69:
          key = 242;
          break;
        case 70:
          key = 145;
          break;
        case 71:
          key = 220;
          break;
        case 72:
          key = 108;
          break;
        case 73:
          key = 218;
          break;
        case 74:
          key = 40;
          break;
        case 75:
          key = 144;
          break;
        case 76:
          key = 88;
          break;
        case 77:
          key = 24;
          break;
        case 78:
          key = 213;
          break;
        case 79:
          key = 89;
          break;
        case 80:
          key = 39;
          break;
        case 81:
          key = 202;
          break;
        case 82:
          key = 14;
          break;
        case 83:
          key = 55;
          break;
        case 84:
          key = 166;
          break;
        case 85:
          key = 90;
          break;
        case 86:
          key = 54;
          break;
        case 87:
          key = 157;
          break;
        case 88:
          key = 52;
          break;
        case 89:
          key = 129;
          break;
        case 90:
          key = 210;
          break;
        case 91:
          key = 204;
          break;
        case 92:
          key = 72;
          break;
        case 93:
          key = 198;
          break;
        case 94:
          key = 168;
          break;
        case 95:
          key = 49;
          break;
        case 96:
          key = 201;
          break;
        case 97:
          key = 186;
          break;
        case 98:
          key = 146;
          break;
        case 99:
          key = 155;
          break;
        case 100:
          key = 134;
          break;
        case 101:
          key = 122;
          break;
        case 102:
          key = 121;
          break;
        case 103:
          key = 114;
          break;
        case 104:
          key = 158;
          break;
        case 105:
          key = 112;
          break;
        case 106:
          key = 247;
          break;
        case 107:
          key = 156;
          break;
        case 108:
          key = 22;
          break;
        case 109:
          key = 149;
          break;
        case 110:
          key = 64;
          break;
        case 111:
          key = 215;
          break;
        case 112:
          key = 180;
          break;
        case 113:
          key = 62;
          break;
        case 114:
          key = 7;
          break;
        case 115:
          key = 226;
          break;
        case 116:
          key = 99;
          break;
        case 117:
          key = 233;
          break;
        case 118:
          key = 19;
          break;
        case 119:
          key = 76;
          break;
        case 120:
          key = 136;
          break;
        case 121:
          key = 118;
          break;
        case 122:
          key = 46;
          break;
        case 123:
          key = 8;
          break;
        case 124:
          key = 11;
          break;
        case 125:
          key = 217;
          break;
        case 126:
          key = 93;
          break;
        case 127:
          key = 42;
          break;
        case 128:
          key = 26;
          break;
        case 129:
          key = 131;
          break;
        case 130:
          key = 53;
          break;
        case 131:
          key = 32;
          break;
        case 132:
          key = 57;
          break;
        case 133:
          key = 66;
          break;
        case 134:
          key = 47;
          break;
        case 135:
          key = 115;
          break;
        case 136:
          key = 84;
          break;
        case 137:
          key = 174;
          break;
        case 138:
          key = 164;
          break;
        case 139:
          key = 161;
          break;
        case 140:
          key = 162;
          break;
        case 141:
          key = 125;
          break;
        case 142:
          key = 188;
          break;
        case 143:
          key = 21;
          break;
        case 144:
          key = 159;
          break;
        case 145:
          key = 128;
          break;
        case 146:
          key = 100;
          break;
        case 147:
          key = 25;
          break;
        case 148:
          key = 173;
          break;
        case 149:
          key = 1;
          break;
        case 150:
          key = 13;
          break;
        case 151:
          key = 167;
          break;
        case 152:
          key = 191;
          break;
        case 153:
          key = 63;
          break;
        case 154:
          key = 82;
          break;
        case 155:
          key = 238;
          break;
        case 156:
          key = 116;
          break;
        case 157:
          key = 61;
          break;
        case 158:
          key = 6;
          break;
        case 159:
          key = 250;
          break;
        case 160:
          key = 222;
          break;
        case 161:
          key = 150;
          break;
        case 162:
          key = 172;
          break;
        case 163:
          key = 29;
          break;
        case 164:
          key = 194;
          break;
        case 165:
          key = 245;
          break;
        case 166:
          key = 75;
          break;
        case 167:
          key = 253;
          break;
        case 168:
          key = 124;
          break;
        case 169:
          key = 111;
          break;
        case 170:
          key = 0;
          break;
        case 171:
          key = 31;
          break;
        case 172:
          key = 102;
          break;
        case 173:
          key = 12;
          break;
        case 174:
          key = 254;
          break;
        case 175:
          key = 170;
          break;
        case 176:
          key = 20;
          break;
        case 177:
          key = 179;
          break;
        case 178:
          key = 151;
          break;
        case 179:
          key = 85;
          break;
        case 180:
          key = 36;
          break;
        case 181:
          key = 199;
          break;
        case 182:
          key = 244;
          break;
        case 183:
          key = 206;
          break;
        case 184:
          key = 43;
          break;
        case 185:
          key = 189;
          break;
        case 186:
          key = 96;
          break;
        case 187:
          key = 139;
          break;
        case 188:
          key = 127;
          break;
        case 189:
          key = 221;
          break;
        case 190:
          key = 223;
          break;
        case 191:
          key = 142;
          break;
        case 192:
          key = 123;
          break;
        case 193:
          key = 230;
          break;
        case 194:
          key = 60;
          break;
        case 195:
          key = 240;
          break;
        case 196:
          key = 171;
          break;
        case 197:
          key = 232;
          break;
        case 198:
          key = 80;
          break;
        case 199:
          key = 231;
          break;
        case 200:
          key = 97;
          break;
        case 201:
          key = 126;
          break;
        case 202:
          key = 160;
          break;
        case 203:
          key = 193;
          break;
        case 204:
          key = 152;
          break;
        case 205:
          key = 87;
          break;
        case 206:
          key = 235;
          break;
        case 207:
          key = 224;
          break;
        case 208:
          key = 101;
          break;
        case 209:
          key = 103;
          break;
        case 210:
          key = 197;
          break;
        case 211:
          key = 48;
          break;
        case 212:
          key = 138;
          break;
        case 213:
          key = 178;
          break;
        case 214:
          key = 109;
          break;
        case 215:
          key = 140;
          break;
        case 216:
          key = 2;
          break;
        case 217:
          key = 236;
          break;
        case 218:
          key = 79;
          break;
        case 219:
          key = 195;
          break;
        case 220:
          key = 133;
          break;
        case 221:
          key = 237;
          break;
        case 222:
          key = 91;
          break;
        case 223:
          key = 34;
          break;
        case 224:
          key = 16;
          break;
        case 225:
          key = 243;
          break;
        case 226:
          key = 56;
          break;
        case 227:
          key = 18;
          break;
        case 228:
          key = 137;
          break;
        case 229:
          key = 23;
          break;
        case 230:
          key = 241;
          break;
        case 231:
          key = 246;
          break;
        case 232:
          key = 27;
          break;
        case 233:
          key = 227;
          break;
        case 234:
          key = 187;
          break;
        case 235:
          key = 3;
          break;
        case 236:
          key = 205;
          break;
        case 237:
          key = 117;
          break;
        case 238:
          key = 176;
          break;
        case 239:
          key = 228;
          break;
        case 240:
          key = 95;
          break;
        case 241:
          key = 153;
          break;
        case 242:
          key = 44;
          break;
        case 243:
          key = 30;
          break;
        case 244:
          key = 73;
          break;
        case 245:
          key = 110;
          break;
        case 246:
          key = 182;
          break;
        case 247:
          key = 5;
          break;
        case 248:
          key = 78;
          break;
        case 249:
          key = 196;
          break;
        case 250:
          key = 50;
          break;
        case 251:
          key = 86;
          break;
        case 252:
          key = 94;
          break;
        case 253:
          key = 203;
          break;
        case 254:
          key = 147;
          break;
        default:
          key = 9;
      }

      int k1 = mask & 255;
      k1 -= key;
      if (k1 < 0) {
        k1 += 256;
      }
      int k2 = (mask & '\uffff') >>> 8;
      k2 -= key;
      if (k2 < 0) {
        k2 += 256;
      }

      for(int i = 0; i < chars.length; ++i) {
        if (i % 2 == 0) {
          chars[i] = (char)(chars[i] ^ k1);
          k1 = (k1 >>> 3 | k1 << 5) ^ chars[i];
        } else {
          chars[i] = (char)(chars[i] ^ k2);
          k2 = (k2 >>> 3 | k2 << 5) ^ chars[i];
        }

        k1 &= 255;
        k2 &= 255;
      }

      decryptedStrings[id] = (new String(chars)).intern();
    }

    return decryptedStrings[id];
  }
}
