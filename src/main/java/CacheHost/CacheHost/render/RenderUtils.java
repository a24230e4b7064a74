/*
 * Static drawing helpers for a Minecraft client: rarity backgrounds behind GUI items, world-space
 * block and box outlines and translucent fills, a distance-scaled name tag, lines between world
 * points, a full-screen tint, and GUI item and entity previews. World-space helpers subtract the
 * render manager's viewer position, so they belong in the world render pass; the GUI helpers take
 * scaled screen coordinates. Most methods change GL state through GlStateManager on entry and
 * switch it back on exit, pushing and popping the matrix where they transform it. Two textures are
 * resolved at class load from a small string table that decryptString decodes lazily.
 */
package CacheHost.CacheHost.render;

import java.awt.Color;

import CacheHost.CacheHost.ChestBounds.Rarity;
import CacheHost.FishingCounterHud.CacheHost.CacheHostMod;
import CacheHost.FishingCounterHud.CacheHost.Settings;
import mod.client.feature.ItemRarity;
import mod.client.utils.ColorUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

public class RenderUtils extends GuiScreen {

    /**
     * Bound by drawScreenFade; resolved once in the static block from table slot 1.
     */
    private static final ResourceLocation fadeTexture;
    /**
     * Captured when an instance is constructed; getModInstance hands it back.
     */
    private final CacheHostMod modInstance = CacheHostMod.getInstance();
    /**
     * Bound by drawRarityTexture; not final because loadTextures replaces it when the texture path
     * changes.
     */
    private static ResourceLocation rarityTexture;
    public static boolean LabelButton;
    private static float defaultAlpha;

    /**
     * Three-slot tables: encryptedStrings holds the segments produced by the static block,
     * decryptedStrings caches each decryptString result by index.
     */
    private static final String[] encryptedStrings;
    private static final String[] decryptedStrings;

    // Lazily decodes the string table entry selected by id and caches it
    private static String decryptString(final int id, final int key) {
        // XOR with 0xFFFFD47C (which is -11140) folds the ids used here onto 0..2: -11140 gives 0,
        // -11139 gives 1 and -11138 gives 2.
        final int index = (id ^ 0xFFFFD47C) & 0xFFFF;
        if (RenderUtils.decryptedStrings[index] == null) {
            final char[] charArray = RenderUtils.encryptedStrings[index].toCharArray();
            int shift;
            // The first stored character, reduced to 0..255, selects a shift from this 256-entry
            // table; 255 takes the default of 61.
            switch (charArray[0] & 0xFF) {
                case 0: {
                    shift = 45;
                    break;
                }
                case 1: {
                    shift = 246;
                    break;
                }
                case 2: {
                    shift = 91;
                    break;
                }
                case 3: {
                    shift = 152;
                    break;
                }
                case 4: {
                    shift = 52;
                    break;
                }
                case 5: {
                    shift = 133;
                    break;
                }
                case 6: {
                    shift = 168;
                    break;
                }
                case 7: {
                    shift = 163;
                    break;
                }
                case 8: {
                    shift = 215;
                    break;
                }
                case 9: {
                    shift = 230;
                    break;
                }
                case 10: {
                    shift = 101;
                    break;
                }
                case 11: {
                    shift = 169;
                    break;
                }
                case 12: {
                    shift = 39;
                    break;
                }
                case 13: {
                    shift = 21;
                    break;
                }
                case 14: {
                    shift = 178;
                    break;
                }
                case 15: {
                    shift = 139;
                    break;
                }
                case 16: {
                    shift = 81;
                    break;
                }
                case 17: {
                    shift = 140;
                    break;
                }
                case 18: {
                    shift = 231;
                    break;
                }
                case 19: {
                    shift = 190;
                    break;
                }
                case 20: {
                    shift = 195;
                    break;
                }
                case 21: {
                    shift = 180;
                    break;
                }
                case 22: {
                    shift = 242;
                    break;
                }
                case 23: {
                    shift = 127;
                    break;
                }
                case 24: {
                    shift = 80;
                    break;
                }
                case 25: {
                    shift = 229;
                    break;
                }
                case 26: {
                    shift = 48;
                    break;
                }
                case 27: {
                    shift = 23;
                    break;
                }
                case 28: {
                    shift = 217;
                    break;
                }
                case 29: {
                    shift = 137;
                    break;
                }
                case 30: {
                    shift = 3;
                    break;
                }
                case 31: {
                    shift = 131;
                    break;
                }
                case 32: {
                    shift = 30;
                    break;
                }
                case 33: {
                    shift = 208;
                    break;
                }
                case 34: {
                    shift = 224;
                    break;
                }
                case 35: {
                    shift = 213;
                    break;
                }
                case 36: {
                    shift = 147;
                    break;
                }
                case 37: {
                    shift = 166;
                    break;
                }
                case 38: {
                    shift = 161;
                    break;
                }
                case 39: {
                    shift = 192;
                    break;
                }
                case 40: {
                    shift = 36;
                    break;
                }
                case 41: {
                    shift = 29;
                    break;
                }
                case 42: {
                    shift = 73;
                    break;
                }
                case 43: {
                    shift = 118;
                    break;
                }
                case 44: {
                    shift = 197;
                    break;
                }
                case 45: {
                    shift = 191;
                    break;
                }
                case 46: {
                    shift = 141;
                    break;
                }
                case 47: {
                    shift = 6;
                    break;
                }
                case 48: {
                    shift = 34;
                    break;
                }
                case 49: {
                    shift = 112;
                    break;
                }
                case 50: {
                    shift = 142;
                    break;
                }
                case 51: {
                    shift = 54;
                    break;
                }
                case 52: {
                    shift = 171;
                    break;
                }
                case 53: {
                    shift = 26;
                    break;
                }
                case 54: {
                    shift = 254;
                    break;
                }
                case 55: {
                    shift = 158;
                    break;
                }
                case 56: {
                    shift = 154;
                    break;
                }
                case 57: {
                    shift = 49;
                    break;
                }
                case 58: {
                    shift = 148;
                    break;
                }
                case 59: {
                    shift = 146;
                    break;
                }
                case 60: {
                    shift = 98;
                    break;
                }
                case 61: {
                    shift = 220;
                    break;
                }
                case 62: {
                    shift = 165;
                    break;
                }
                case 63: {
                    shift = 19;
                    break;
                }
                case 64: {
                    shift = 234;
                    break;
                }
                case 65: {
                    shift = 63;
                    break;
                }
                case 66: {
                    shift = 47;
                    break;
                }
                case 67: {
                    shift = 155;
                    break;
                }
                case 68: {
                    shift = 18;
                    break;
                }
                case 69: {
                    shift = 209;
                    break;
                }
                case 70: {
                    shift = 205;
                    break;
                }
                case 71: {
                    shift = 31;
                    break;
                }
                case 72: {
                    shift = 33;
                    break;
                }
                case 73: {
                    shift = 53;
                    break;
                }
                case 74: {
                    shift = 108;
                    break;
                }
                case 75: {
                    shift = 153;
                    break;
                }
                case 76: {
                    shift = 1;
                    break;
                }
                case 77: {
                    shift = 236;
                    break;
                }
                case 78: {
                    shift = 235;
                    break;
                }
                case 79: {
                    shift = 22;
                    break;
                }
                case 80: {
                    shift = 121;
                    break;
                }
                case 81: {
                    shift = 167;
                    break;
                }
                case 82: {
                    shift = 156;
                    break;
                }
                case 83: {
                    shift = 187;
                    break;
                }
                case 84: {
                    shift = 157;
                    break;
                }
                case 85: {
                    shift = 114;
                    break;
                }
                case 86: {
                    shift = 255;
                    break;
                }
                case 87: {
                    shift = 162;
                    break;
                }
                case 88: {
                    shift = 84;
                    break;
                }
                case 89: {
                    shift = 50;
                    break;
                }
                case 90: {
                    shift = 218;
                    break;
                }
                case 91: {
                    shift = 2;
                    break;
                }
                case 92: {
                    shift = 105;
                    break;
                }
                case 93: {
                    shift = 100;
                    break;
                }
                case 94: {
                    shift = 132;
                    break;
                }
                case 95: {
                    shift = 193;
                    break;
                }
                case 96: {
                    shift = 72;
                    break;
                }
                case 97: {
                    shift = 28;
                    break;
                }
                case 98: {
                    shift = 110;
                    break;
                }
                case 99: {
                    shift = 9;
                    break;
                }
                case 100: {
                    shift = 124;
                    break;
                }
                case 101: {
                    shift = 104;
                    break;
                }
                case 102: {
                    shift = 228;
                    break;
                }
                case 103: {
                    shift = 170;
                    break;
                }
                case 104: {
                    shift = 150;
                    break;
                }
                case 105: {
                    shift = 83;
                    break;
                }
                case 106: {
                    shift = 134;
                    break;
                }
                case 107: {
                    shift = 143;
                    break;
                }
                case 108: {
                    shift = 107;
                    break;
                }
                case 109: {
                    shift = 60;
                    break;
                }
                case 110: {
                    shift = 27;
                    break;
                }
                case 111: {
                    shift = 222;
                    break;
                }
                case 112: {
                    shift = 117;
                    break;
                }
                case 113: {
                    shift = 58;
                    break;
                }
                case 114: {
                    shift = 126;
                    break;
                }
                case 115: {
                    shift = 199;
                    break;
                }
                case 116: {
                    shift = 207;
                    break;
                }
                case 117: {
                    shift = 43;
                    break;
                }
                case 118: {
                    shift = 179;
                    break;
                }
                case 119: {
                    shift = 70;
                    break;
                }
                case 120: {
                    shift = 175;
                    break;
                }
                case 121: {
                    shift = 149;
                    break;
                }
                case 122: {
                    shift = 249;
                    break;
                }
                case 123: {
                    shift = 239;
                    break;
                }
                case 124: {
                    shift = 57;
                    break;
                }
                case 125: {
                    shift = 77;
                    break;
                }
                case 126: {
                    shift = 89;
                    break;
                }
                case 127: {
                    shift = 79;
                    break;
                }
                case 128: {
                    shift = 8;
                    break;
                }
                case 129: {
                    shift = 66;
                    break;
                }
                case 130: {
                    shift = 204;
                    break;
                }
                case 131: {
                    shift = 0;
                    break;
                }
                case 132: {
                    shift = 38;
                    break;
                }
                case 133: {
                    shift = 10;
                    break;
                }
                case 134: {
                    shift = 181;
                    break;
                }
                case 135: {
                    shift = 16;
                    break;
                }
                case 136: {
                    shift = 226;
                    break;
                }
                case 137: {
                    shift = 94;
                    break;
                }
                case 138: {
                    shift = 59;
                    break;
                }
                case 139: {
                    shift = 87;
                    break;
                }
                case 140: {
                    shift = 211;
                    break;
                }
                case 141: {
                    shift = 76;
                    break;
                }
                case 142: {
                    shift = 67;
                    break;
                }
                case 143: {
                    shift = 174;
                    break;
                }
                case 144: {
                    shift = 55;
                    break;
                }
                case 145: {
                    shift = 188;
                    break;
                }
                case 146: {
                    shift = 185;
                    break;
                }
                case 147: {
                    shift = 151;
                    break;
                }
                case 148: {
                    shift = 219;
                    break;
                }
                case 149: {
                    shift = 189;
                    break;
                }
                case 150: {
                    shift = 128;
                    break;
                }
                case 151: {
                    shift = 46;
                    break;
                }
                case 152: {
                    shift = 244;
                    break;
                }
                case 153: {
                    shift = 5;
                    break;
                }
                case 154: {
                    shift = 86;
                    break;
                }
                case 155: {
                    shift = 241;
                    break;
                }
                case 156: {
                    shift = 106;
                    break;
                }
                case 157: {
                    shift = 99;
                    break;
                }
                case 158: {
                    shift = 184;
                    break;
                }
                case 159: {
                    shift = 200;
                    break;
                }
                case 160: {
                    shift = 123;
                    break;
                }
                case 161: {
                    shift = 17;
                    break;
                }
                case 162: {
                    shift = 4;
                    break;
                }
                case 163: {
                    shift = 225;
                    break;
                }
                case 164: {
                    shift = 194;
                    break;
                }
                case 165: {
                    shift = 250;
                    break;
                }
                case 166: {
                    shift = 210;
                    break;
                }
                case 167: {
                    shift = 95;
                    break;
                }
                case 168: {
                    shift = 115;
                    break;
                }
                case 169: {
                    shift = 90;
                    break;
                }
                case 170: {
                    shift = 186;
                    break;
                }
                case 171: {
                    shift = 177;
                    break;
                }
                case 172: {
                    shift = 13;
                    break;
                }
                case 173: {
                    shift = 223;
                    break;
                }
                case 174: {
                    shift = 37;
                    break;
                }
                case 175: {
                    shift = 245;
                    break;
                }
                case 176: {
                    shift = 74;
                    break;
                }
                case 177: {
                    shift = 125;
                    break;
                }
                case 178: {
                    shift = 35;
                    break;
                }
                case 179: {
                    shift = 96;
                    break;
                }
                case 180: {
                    shift = 32;
                    break;
                }
                case 181: {
                    shift = 120;
                    break;
                }
                case 182: {
                    shift = 138;
                    break;
                }
                case 183: {
                    shift = 136;
                    break;
                }
                case 184: {
                    shift = 68;
                    break;
                }
                case 185: {
                    shift = 237;
                    break;
                }
                case 186: {
                    shift = 116;
                    break;
                }
                case 187: {
                    shift = 243;
                    break;
                }
                case 188: {
                    shift = 227;
                    break;
                }
                case 189: {
                    shift = 122;
                    break;
                }
                case 190: {
                    shift = 212;
                    break;
                }
                case 191: {
                    shift = 103;
                    break;
                }
                case 192: {
                    shift = 129;
                    break;
                }
                case 193: {
                    shift = 198;
                    break;
                }
                case 194: {
                    shift = 69;
                    break;
                }
                case 195: {
                    shift = 20;
                    break;
                }
                case 196: {
                    shift = 14;
                    break;
                }
                case 197: {
                    shift = 41;
                    break;
                }
                case 198: {
                    shift = 111;
                    break;
                }
                case 199: {
                    shift = 182;
                    break;
                }
                case 200: {
                    shift = 40;
                    break;
                }
                case 201: {
                    shift = 240;
                    break;
                }
                case 202: {
                    shift = 233;
                    break;
                }
                case 203: {
                    shift = 164;
                    break;
                }
                case 204: {
                    shift = 202;
                    break;
                }
                case 205: {
                    shift = 203;
                    break;
                }
                case 206: {
                    shift = 42;
                    break;
                }
                case 207: {
                    shift = 253;
                    break;
                }
                case 208: {
                    shift = 25;
                    break;
                }
                case 209: {
                    shift = 24;
                    break;
                }
                case 210: {
                    shift = 119;
                    break;
                }
                case 211: {
                    shift = 238;
                    break;
                }
                case 212: {
                    shift = 130;
                    break;
                }
                case 213: {
                    shift = 64;
                    break;
                }
                case 214: {
                    shift = 216;
                    break;
                }
                case 215: {
                    shift = 71;
                    break;
                }
                case 216: {
                    shift = 56;
                    break;
                }
                case 217: {
                    shift = 221;
                    break;
                }
                case 218: {
                    shift = 196;
                    break;
                }
                case 219: {
                    shift = 65;
                    break;
                }
                case 220: {
                    shift = 62;
                    break;
                }
                case 221: {
                    shift = 248;
                    break;
                }
                case 222: {
                    shift = 12;
                    break;
                }
                case 223: {
                    shift = 214;
                    break;
                }
                case 224: {
                    shift = 160;
                    break;
                }
                case 225: {
                    shift = 93;
                    break;
                }
                case 226: {
                    shift = 173;
                    break;
                }
                case 227: {
                    shift = 145;
                    break;
                }
                case 228: {
                    shift = 201;
                    break;
                }
                case 229: {
                    shift = 176;
                    break;
                }
                case 230: {
                    shift = 251;
                    break;
                }
                case 231: {
                    shift = 88;
                    break;
                }
                case 232: {
                    shift = 15;
                    break;
                }
                case 233: {
                    shift = 232;
                    break;
                }
                case 234: {
                    shift = 82;
                    break;
                }
                case 235: {
                    shift = 172;
                    break;
                }
                case 236: {
                    shift = 144;
                    break;
                }
                case 237: {
                    shift = 75;
                    break;
                }
                case 238: {
                    shift = 78;
                    break;
                }
                case 239: {
                    shift = 85;
                    break;
                }
                case 240: {
                    shift = 51;
                    break;
                }
                case 241: {
                    shift = 135;
                    break;
                }
                case 242: {
                    shift = 252;
                    break;
                }
                case 243: {
                    shift = 97;
                    break;
                }
                case 244: {
                    shift = 11;
                    break;
                }
                case 245: {
                    shift = 92;
                    break;
                }
                case 246: {
                    shift = 183;
                    break;
                }
                case 247: {
                    shift = 247;
                    break;
                }
                case 248: {
                    shift = 102;
                    break;
                }
                case 249: {
                    shift = 159;
                    break;
                }
                case 250: {
                    shift = 113;
                    break;
                }
                case 251: {
                    shift = 44;
                    break;
                }
                case 252: {
                    shift = 7;
                    break;
                }
                case 253: {
                    shift = 109;
                    break;
                }
                case 254: {
                    shift = 206;
                    break;
                }
                default: {
                    shift = 61;
                    break;
                }
            }
            // Low byte of key minus shift, wrapped into 0..255. For key 21762 (0x5502) the low
            // byte is 2, so with shift 45 the result is 2 - 45 + 256 = 213.
            int firstKey = (key & 0xFF) - shift;
            if (firstKey < 0) {
                firstKey += 256;
            }
            // Second byte of key minus shift, wrapped the same way: for 21762 that byte is 0x55 =
            // 85, and 85 - 45 = 40 needs no wrap. Masking with 0xFFFF first makes a negative key
            // such as -25970 use its two's-complement low 16 bits.
            int secondKey = ((key & 0xFFFF) >>> 8) - shift;
            if (secondKey < 0) {
                secondKey += 256;
            }
            // Even and odd positions use separate keys, each rotated right by 3 within a byte and
            // mixed with the character just decoded, so one wrong character disturbs every later
            // character of the same parity.
            for (int i = 0; i < charArray.length; ++i) {
                if (i % 2 == 0) {
                    charArray[i] ^= firstKey;
                    firstKey = ((firstKey >>> 3 | firstKey << 5) ^ charArray[i]) & 0xFF;
                } else {
                    charArray[i] ^= secondKey;
                    secondKey = ((secondKey >>> 3 | secondKey << 5) ^ charArray[i]) & 0xFF;
                }
            }
            // Only the first call for an index does this work; later calls return the cached
            // string whatever key they pass.
            RenderUtils.decryptedStrings[index] = new String(charArray).intern();
        }
        return RenderUtils.decryptedStrings[index];
    }

    /**
     * Returns the exception it receives unchanged and throws nothing itself.
     */
    private static RuntimeException rethrow(final RuntimeException ex) {
        return ex;
    }

    /**
     * Private, so only code inside this class can create an instance and fill modInstance.
     */
    private RenderUtils() {
    }

    /**
     * Skips null stacks and stacks without an NBT tag, then passes on whatever rarity ItemRarity
     * reports; a null rarity makes drawRarityTexture draw nothing.
     */
    public static void drawRarityGlow(final ItemStack itemStack, final int x, final int y) {
        if (itemStack == null) {
            return;
        }
        if (!itemStack.func_77942_o()) {
            return;
        }
        drawRarityTexture(x, y, ItemRarity.getRarity(itemStack));
    }

    /**
     * Draws the rarity texture as a 16x16 GUI square at (x, y), tinted with the rarity's color and
     * faded by Settings.opacity. Lighting and depth testing are off while it draws, so the square
     * lands over whatever the slot already shows; afterwards lighting and depth are back on, alpha
     * testing is off and blending remains enabled.
     */
    public static void drawRarityTexture(final int x, final int y, final Rarity rarity) {
        if (rarity == null) {
            return;
        }
        GlStateManager.func_179140_f();
        GlStateManager.func_179097_i();
        GlStateManager.func_179147_l();
        GlStateManager.func_179141_d();
        // Binds the current rarityTexture, so a new texture path only shows after loadTextures has
        // run.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(RenderUtils.rarityTexture);
        final Color color = ColorUtil.toColor(rarity.getColor());
        // Settings.opacity is read as a percentage: 75 gives alpha 0.75, 100 gives fully opaque.
        final float opacity = Settings.opacity / 100.0f;
        GlStateManager.func_179131_c(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, opacity);
        // 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, so the square is mixed over the
        // slot by its alpha.
        GlStateManager.func_179112_b(770, 771);
        // Sets the texture environment mode (8960 GL_TEXTURE_ENV, 8704 GL_TEXTURE_ENV_MODE) to
        // GL_BLEND (3042) so texels blend toward the current color rather than multiply it; the
        // line after the draw puts back GL_MODULATE (8448), the OpenGL default.
        GL11.glTexEnvi(8960, 8704, 3042);
        // Draws the whole texture from u = v = 0 at 16x16 with a 16x16 texture size, one texel per
        // GUI unit.
        Gui.func_146110_a(x, y, 0.0f, 0.0f, 16, 16, 16.0f, 16.0f);
        GL11.glTexEnvi(8960, 8704, 8448);
        GlStateManager.func_179145_e();
        GlStateManager.func_179126_j();
        GlStateManager.func_179118_c();
    }

    /**
     * Must be called after Settings.texturePath changes: the static block built rarityTexture from
     * the path as it stood at class load, and only this method rebuilds it. The path is placed
     * between table slots 2 and 0.
     */
    public static void loadTextures() {
        RenderUtils.rarityTexture = new ResourceLocation(decryptString(-11138, 21762) + Settings.texturePath + decryptString(-11140, -28305));
    }

    /**
     * Outlines one block in world space with 4-pixel lines in the given color, alpha included.
     * Coordinates become camera-relative by subtracting the viewer position: block (10, 64, -5)
     * seen from (9.5, 65.62, -4.2) starts at (0.5, -1.62, -0.8). Depth writes, texturing and alpha
     * testing are off while drawing and come back on afterwards; lighting stays off.
     */
    public static void drawBlockOutline(final BlockPos blockPos, final Color color) {
        GlStateManager.func_179094_E();
        GL11.glNormal3f(0.0f, 1.0f, 0.0f);
        GlStateManager.func_179140_f();
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179118_c();
        GlStateManager.func_179147_l();
        GlStateManager.func_179090_x();
        // Color channels use source-alpha blending; the alpha channel keeps the source value
        // (factors 1 and 0).
        GlStateManager.func_179120_a(770, 771, 1, 0);
        GL11.glLineWidth(4.0f);
        GlStateManager.func_179131_c(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, color.getAlpha() / 255.0f);
        final double x = blockPos.func_177958_n() - Minecraft.func_71410_x().func_175598_ae().field_78730_l;
        final double y = blockPos.func_177956_o() - Minecraft.func_71410_x().func_175598_ae().field_78731_m;
        final double z = blockPos.func_177952_p() - Minecraft.func_71410_x().func_175598_ae().field_78728_n;
        // Grows the unit cube slightly, 0.0013 on min x and 0.003 elsewhere, so the lines sit just
        // outside the block's own faces.
        RenderGlobal.func_181561_a(new AxisAlignedBB(x - 0.0013, y - 0.003, z - 0.003, x + 1.003, y + 1.003, z + 1.003));
        GlStateManager.func_179084_k();
        GlStateManager.func_179141_d();
        GlStateManager.func_179098_w();
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179121_F();
    }

    /**
     * Like drawBlockOutline, but with depth testing and face culling off so the outline shows
     * through other blocks, and with the color's alpha scaled: alpha 200 at alphaScale 0.5 gives
     * 200 / 255 * 0.5, about 0.39. No matrix is pushed; on exit blending is off, culling,
     * texturing and depth are on, and lighting is off.
     */
    public static void drawBlockBox(final BlockPos blockPos, final float alphaScale, final Color color) {
        GlStateManager.func_179097_i();
        GlStateManager.func_179129_p();
        GlStateManager.func_179090_x();
        final double x = blockPos.func_177958_n() - Minecraft.func_71410_x().func_175598_ae().field_78730_l;
        final double y = blockPos.func_177956_o() - Minecraft.func_71410_x().func_175598_ae().field_78731_m;
        final double z = blockPos.func_177952_p() - Minecraft.func_71410_x().func_175598_ae().field_78728_n;
        final AxisAlignedBB axisAlignedBB = new AxisAlignedBB(x - 0.0013, y - 0.003, z - 0.003, x + 1.003, y + 1.003, z + 1.003);
        GlStateManager.func_179147_l();
        GlStateManager.func_179120_a(770, 771, 1, 0);
        GlStateManager.func_179090_x();
        Tessellator.func_178181_a().func_178180_c();
        GlStateManager.func_179131_c(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, color.getAlpha() / 255.0f * alphaScale);
        GL11.glLineWidth(4.0f);
        RenderGlobal.func_181561_a(axisAlignedBB);
        GlStateManager.func_179084_k();
        GlStateManager.func_179089_o();
        GlStateManager.func_179140_f();
        GlStateManager.func_179098_w();
        GlStateManager.func_179126_j();
    }

    /**
     * Draws a translucent filled cube plus its outline over a 3x3x3 region centred on the block,
     * not the block alone. Each face is sent twice as GL quads with opposite vertex orders, so it
     * stays visible from inside and outside even with back-face culling on. Depth writes and alpha
     * testing are off while drawing.
     */
    public static void drawBlockFill(final BlockPos blockPos, final Color color) {
        GlStateManager.func_179094_E();
        GL11.glNormal3f(0.0f, 1.0f, 0.0f);
        GlStateManager.func_179140_f();
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179118_c();
        GlStateManager.func_179147_l();
        GlStateManager.func_179090_x();
        GlStateManager.func_179120_a(770, 771, 1, 0);
        GL11.glLineWidth(4.0f);
        // Vertex colors carry the color's own alpha, so alpha 64 fills at about 0.25 opacity.
        final float red = color.getRed() / 255.0f;
        final float green = color.getGreen() / 255.0f;
        final float blue = color.getBlue() / 255.0f;
        final float alpha = color.getAlpha() / 255.0f;
        ColorUtil.setColor(color.getRGB());
        final double x = blockPos.func_177958_n() - Minecraft.func_71410_x().func_175598_ae().field_78730_l;
        final double y = blockPos.func_177956_o() - Minecraft.func_71410_x().func_175598_ae().field_78731_m;
        final double z = blockPos.func_177952_p() - Minecraft.func_71410_x().func_175598_ae().field_78728_n;
        // The box reaches one block below each minimum and two past it: for camera-relative x =
        // 0.5 it spans -0.5013 to 2.503.
        final AxisAlignedBB axisAlignedBB = new AxisAlignedBB(x - 1.0013, y - 1.003, z - 1.003, x + 2.003, y + 2.003, z + 2.003);
        RenderGlobal.func_181561_a(axisAlignedBB);
        final Tessellator tessellator = Tessellator.func_178181_a();
        final WorldRenderer renderer = tessellator.func_178180_c();
        // Mode 7 is GL_QUADS with position-plus-color vertices; each batch of eight vertices forms
        // two quads and each draw() flushes one batch.
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        // This batch and the next cover the faces at minZ and maxZ, the next one with the vertex
        // order reversed.
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
        // This batch and the next cover the top face at maxY in both windings.
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
        // This batch and the next cover the bottom face at minY in both windings.
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
        // These two batches cover the faces at minX and maxX, the second with the vertex order
        // reversed.
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
        // Restores everything changed above except lighting, which stays off, then pops the matrix
        // pushed on entry.
        GlStateManager.func_179084_k();
        GlStateManager.func_179141_d();
        GlStateManager.func_179098_w();
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179121_F();
    }

    /**
     * Same fill as drawBlockFill but on the block itself: the box is the unit cube grown by 0.0013
     * on min x and 0.003 elsewhere, an outline is drawn first, and all six faces follow in both
     * windings.
     */
    public static void drawBlockFace(final BlockPos blockPos, final Color color) {
        GlStateManager.func_179094_E();
        GL11.glNormal3f(0.0f, 1.0f, 0.0f);
        GlStateManager.func_179140_f();
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179118_c();
        GlStateManager.func_179147_l();
        GlStateManager.func_179090_x();
        GlStateManager.func_179120_a(770, 771, 1, 0);
        GL11.glLineWidth(4.0f);
        final float red = color.getRed() / 255.0f;
        final float green = color.getGreen() / 255.0f;
        final float blue = color.getBlue() / 255.0f;
        final float alpha = color.getAlpha() / 255.0f;
        ColorUtil.setColor(color.getRGB());
        final double x = blockPos.func_177958_n() - Minecraft.func_71410_x().func_175598_ae().field_78730_l;
        final double y = blockPos.func_177956_o() - Minecraft.func_71410_x().func_175598_ae().field_78731_m;
        final double z = blockPos.func_177952_p() - Minecraft.func_71410_x().func_175598_ae().field_78728_n;
        final AxisAlignedBB axisAlignedBB = new AxisAlignedBB(x - 0.0013, y - 0.003, z - 0.003, x + 1.003, y + 1.003, z + 1.003);
        RenderGlobal.func_181561_a(axisAlignedBB);
        final Tessellator tessellator = Tessellator.func_178181_a();
        final WorldRenderer renderer = tessellator.func_178180_c();
        // Faces at minZ and maxZ; the next batch repeats them reversed.
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
        // Top face at maxY, both windings in one batch of eight vertices.
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
        // Bottom face at minY, both windings.
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
        // Faces at minX and maxX; the next batch repeats them reversed.
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
        GlStateManager.func_179084_k();
        GlStateManager.func_179141_d();
        GlStateManager.func_179098_w();
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179121_F();
    }

    /**
     * Fills just two opposite faces of the slightly grown block, each in both windings, with no
     * outline; the facing only selects an axis, so NORTH and SOUTH draw exactly the same pair.
     * State handling matches drawBlockFill, lighting left off.
     */
    public static void drawBlockFacing(final BlockPos blockPos, final Color color, final EnumFacing enumFacing) {
        GlStateManager.func_179094_E();
        GL11.glNormal3f(0.0f, 1.0f, 0.0f);
        GlStateManager.func_179140_f();
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179118_c();
        GlStateManager.func_179147_l();
        GlStateManager.func_179090_x();
        GlStateManager.func_179120_a(770, 771, 1, 0);
        GL11.glLineWidth(4.0f);
        final float red = color.getRed() / 255.0f;
        final float green = color.getGreen() / 255.0f;
        final float blue = color.getBlue() / 255.0f;
        final float alpha = color.getAlpha() / 255.0f;
        ColorUtil.setColor(color.getRGB());
        final double x = blockPos.func_177958_n() - Minecraft.func_71410_x().func_175598_ae().field_78730_l;
        final double y = blockPos.func_177956_o() - Minecraft.func_71410_x().func_175598_ae().field_78731_m;
        final double z = blockPos.func_177952_p() - Minecraft.func_71410_x().func_175598_ae().field_78728_n;
        final AxisAlignedBB axisAlignedBB = new AxisAlignedBB(x - 0.0013, y - 0.003, z - 0.003, x + 1.003, y + 1.003, z + 1.003);
        final Tessellator tessellator = Tessellator.func_178181_a();
        final WorldRenderer renderer = tessellator.func_178180_c();
        // North and south use the Z-facing quads, every other facing the X-facing ones
        if (enumFacing == EnumFacing.NORTH || enumFacing == EnumFacing.SOUTH) {
            // Faces at minZ and maxZ; the following batch sends them with reversed vertex order.
            renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
            renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
            tessellator.func_78381_a();
            renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
            renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
            tessellator.func_78381_a();
        } else {
            // Faces at minX and maxX; the following batch sends them with reversed vertex order.
            renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
            renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
            tessellator.func_78381_a();
            renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
            renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72340_a, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72337_e, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
            renderer.func_181662_b(axisAlignedBB.field_72336_d, axisAlignedBB.field_72338_b, axisAlignedBB.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
            tessellator.func_78381_a();
        }
        GlStateManager.func_179084_k();
        GlStateManager.func_179141_d();
        GlStateManager.func_179098_w();
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179121_F();
    }

    /**
     * Draws text in the world above (posX, posY, posZ), turned to face the camera and kept legible
     * at range. Distance d from the view entity gives a factor max(1, d / 14): 3 at 42 blocks, 1
     * below 14. The label rises 1 + 25 * factor / 40 blocks, so 1.625 up close and 2.875 at 42
     * blocks, and the text is scaled by the same factor. Depth testing is off while drawing, so
     * the tag shows through blocks.
     */
    public static void drawNameTag(final double posX, final double posY, final double posZ, final String text) {
        final Vec3 vec3 = new Vec3(posX, posY, posZ);
        final double offsetX = posX - Minecraft.func_71410_x().func_175598_ae().field_78730_l;
        final double offsetY = posY - Minecraft.func_71410_x().func_175598_ae().field_78731_m;
        final double offsetZ = posZ - Minecraft.func_71410_x().func_175598_ae().field_78728_n;
        final int tagOffset = 25;
        final double max = Math.max(1.0, Minecraft.func_71410_x().func_175606_aa().func_174791_d().func_72438_d(vec3) / 14.0);
        final double labelY = offsetY + (1.0 + tagOffset * max / 40.0);
        // One sixtieth of a block per text pixel, times 1.6: about 0.0267 blocks per pixel.
        final float scale = 0.016666668f * 1.6f;
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(offsetX, labelY, offsetZ);
        GL11.glNormal3f(0.0f, 1.0f, 0.0f);
        // Rotating by the viewer's yaw and pitch makes the text plane face the camera; the
        // negative x and y scale then flips it so text reads left to right and upright.
        GlStateManager.func_179114_b(-Minecraft.func_71410_x().func_175598_ae().field_78735_i, 0.0f, 1.0f, 0.0f);
        GlStateManager.func_179114_b(Minecraft.func_71410_x().func_175598_ae().field_78732_j, 1.0f, 0.0f, 0.0f);
        GlStateManager.func_179152_a(-scale, -scale, scale);
        // Scaling by the distance factor cancels perspective shrinking beyond 14 blocks.
        GlStateManager.func_179139_a(max, max, max);
        GlStateManager.func_179140_f();
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179097_i();
        GlStateManager.func_179147_l();
        GlStateManager.func_179120_a(770, 771, 1, 0);
        GlStateManager.func_179098_w();
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
        GlStateManager.func_179141_d();
        // Centers the text by half its width; y is 25 / 2 + 13 = 25.5 pixels, color -1 is opaque
        // white, and the final true adds a shadow.
        Minecraft.func_71410_x().field_71466_p.func_175065_a(text, -Minecraft.func_71410_x().field_71466_p.func_78256_a(text) / 2.0f, tagOffset / 2.0f + 13.0f, -1, true);
        GlStateManager.func_179126_j();
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179145_e();
        GlStateManager.func_179084_k();
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
        GlStateManager.func_179121_F();
    }

    /**
     * Tints the whole GUI-space screen toward (red, green, blue) through fadeTexture, drawing a
     * quad over the full scaled screen with depth testing and depth writes off; on exit blending
     * is off with standard alpha blending restored.
     */
    public static void drawScreenFade(final float red, final float green, final float blue, float alpha, final ScaledResolution scaledResolution) {
        // Alpha above 1 is drawn as stacked layers
        if (alpha > 1.0f) {
            // Trace for alpha 2.5: this call lowers alpha to 1.5 and recurses with 1.5, which
            // lowers to 0.5 and recurses with 0.5; the layers drawn are 0.5, then 0.5, then 1.5.
            final float previous = alpha;
            alpha = previous - 1.0f;
            drawScreenFade(red, green, blue, previous - 1.0f, scaledResolution);
        }
        // Alphas strictly between 0.03 and 0.1 are raised to 0.13, so 0.05 becomes 0.13 while 0.03
        // or below stays as given.
        if (alpha < 0.1 && alpha > 0.03) {
            alpha = 0.13f;
        }
        final Minecraft minecraft = Minecraft.func_71410_x();
        // Switches to the 2D GUI projection so the quad below can use scaled screen coordinates.
        minecraft.field_71460_t.func_78478_c();
        GlStateManager.func_179147_l();
        GlStateManager.func_179097_i();
        GlStateManager.func_179132_a(false);
        // Color factors GL_ZERO (0) and GL_ONE_MINUS_SRC_COLOR (769) multiply the framebuffer by
        // one minus the drawn color; the alpha channel takes the source value.
        GlStateManager.func_179120_a(0, 769, 1, 0);
        // Inverted color: with the factors above, a white texel leaves each framebuffer channel
        // scaled by red, green and blue respectively.
        GlStateManager.func_179131_c(1.0f - red, 1.0f - green, 1.0f - blue, alpha);
        minecraft.func_110434_K().func_110577_a(RenderUtils.fadeTexture);
        final Tessellator tessellator = Tessellator.func_178181_a();
        final WorldRenderer renderer = tessellator.func_178180_c();
        // Mode 7 quad with position and texture coordinates; the four corners span the scaled
        // screen at depth -90 and map the whole texture.
        renderer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        renderer.func_181662_b(0.0, scaledResolution.func_78328_b(), -90.0).func_181673_a(0.0, 1.0).func_181675_d();
        renderer.func_181662_b(scaledResolution.func_78326_a(), scaledResolution.func_78328_b(), -90.0).func_181673_a(1.0, 1.0).func_181675_d();
        renderer.func_181662_b(scaledResolution.func_78326_a(), 0.0, -90.0).func_181673_a(1.0, 0.0).func_181675_d();
        renderer.func_181662_b(0.0, 0.0, -90.0).func_181673_a(0.0, 0.0).func_181675_d();
        tessellator.func_78381_a();
        // Restores depth writes and testing, white color and standard alpha blending before
        // blending is turned off.
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179126_j();
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
        GlStateManager.func_179120_a(770, 771, 1, 0);
        GlStateManager.func_179084_k();
    }

    /**
     * The face-by-face fill of drawBlockFill for an arbitrary world-space box: the box is moved by
     * minus the viewer position, drawn at its own size, outlined first, and each face sent in both
     * windings.
     */
    public static void drawBoxFill(final AxisAlignedBB axisAlignedBB, final Color color) {
        GlStateManager.func_179094_E();
        GL11.glNormal3f(0.0f, 1.0f, 0.0f);
        GlStateManager.func_179140_f();
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179118_c();
        GlStateManager.func_179147_l();
        GlStateManager.func_179090_x();
        GlStateManager.func_179120_a(770, 771, 1, 0);
        GL11.glLineWidth(4.0f);
        final float red = color.getRed() / 255.0f;
        final float green = color.getGreen() / 255.0f;
        final float blue = color.getBlue() / 255.0f;
        final float alpha = color.getAlpha() / 255.0f;
        ColorUtil.setColor(color.getRGB());
        final AxisAlignedBB box = axisAlignedBB.func_72317_d(-Minecraft.func_71410_x().func_175598_ae().field_78730_l, -Minecraft.func_71410_x().func_175598_ae().field_78731_m, -Minecraft.func_71410_x().func_175598_ae().field_78728_n);
        RenderGlobal.func_181561_a(box);
        final Tessellator tessellator = Tessellator.func_178181_a();
        final WorldRenderer renderer = tessellator.func_178180_c();
        // Faces at minZ and maxZ; the next batch repeats them reversed.
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b(box.field_72340_a, box.field_72338_b, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72340_a, box.field_72337_e, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72338_b, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72337_e, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72338_b, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72337_e, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72340_a, box.field_72338_b, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72340_a, box.field_72337_e, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b(box.field_72336_d, box.field_72337_e, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72338_b, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72340_a, box.field_72337_e, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72340_a, box.field_72338_b, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72340_a, box.field_72337_e, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72340_a, box.field_72338_b, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72337_e, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72338_b, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
        // Top face at maxY in both windings, then the bottom face at minY in the next batch.
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b(box.field_72340_a, box.field_72337_e, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72337_e, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72337_e, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72340_a, box.field_72337_e, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72340_a, box.field_72337_e, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72340_a, box.field_72337_e, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72337_e, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72337_e, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b(box.field_72340_a, box.field_72338_b, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72338_b, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72338_b, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72340_a, box.field_72338_b, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72340_a, box.field_72338_b, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72340_a, box.field_72338_b, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72338_b, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72338_b, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
        // Faces at minX and maxX; the next batch repeats them reversed.
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b(box.field_72340_a, box.field_72338_b, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72340_a, box.field_72337_e, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72340_a, box.field_72338_b, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72340_a, box.field_72337_e, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72338_b, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72337_e, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72338_b, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72337_e, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b(box.field_72340_a, box.field_72337_e, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72340_a, box.field_72338_b, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72340_a, box.field_72337_e, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72340_a, box.field_72338_b, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72337_e, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72338_b, box.field_72339_c).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72337_e, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(box.field_72336_d, box.field_72338_b, box.field_72334_f).func_181666_a(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
        GlStateManager.func_179084_k();
        GlStateManager.func_179141_d();
        GlStateManager.func_179098_w();
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179121_F();
    }

    /**
     * Outlines an arbitrary world-space box with 4-pixel lines after moving it by minus the viewer
     * position; unlike the block helpers it keeps the box's own size and sets no normal.
     * Texturing, alpha testing and depth writes come back on afterwards; lighting stays off.
     */
    public static void drawBoxOutline(final AxisAlignedBB axisAlignedBB, final Color color) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179140_f();
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179118_c();
        GlStateManager.func_179147_l();
        GlStateManager.func_179090_x();
        GlStateManager.func_179120_a(770, 771, 1, 0);
        GL11.glLineWidth(4.0f);
        GlStateManager.func_179131_c(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, color.getAlpha() / 255.0f);
        RenderGlobal.func_181561_a(axisAlignedBB.func_72317_d(-Minecraft.func_71410_x().func_175598_ae().field_78730_l, -Minecraft.func_71410_x().func_175598_ae().field_78731_m, -Minecraft.func_71410_x().func_175598_ae().field_78728_n));
        GlStateManager.func_179084_k();
        GlStateManager.func_179098_w();
        GlStateManager.func_179141_d();
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179121_F();
    }

    /**
     * Draws an 8-pixel line between two world points. The matrix is translated by minus the viewer
     * position, so from and to are passed in world coordinates without converting each point.
     */
    public static void drawLine(final Vec3 from, final Vec3 to, final Color color) {
        final WorldRenderer renderer = Tessellator.func_178181_a().func_178180_c();
        final double renderX = Minecraft.func_71410_x().func_175598_ae().field_78730_l;
        final double renderY = Minecraft.func_71410_x().func_175598_ae().field_78731_m;
        final double renderZ = Minecraft.func_71410_x().func_175598_ae().field_78728_n;
        GlStateManager.func_179140_f();
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(-renderX, -renderY, -renderZ);
        GlStateManager.func_179090_x();
        GlStateManager.func_179147_l();
        GlStateManager.func_179118_c();
        GlStateManager.func_179120_a(770, 771, 1, 0);
        GL11.glLineWidth(8.0f);
        GlStateManager.func_179131_c(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, color.getAlpha() / 255.0f);
        // Mode 3 is GL_LINE_STRIP with position-only vertices, so two vertices make one segment
        // colored by the GL color set just above.
        renderer.func_181668_a(3, DefaultVertexFormats.field_181705_e);
        renderer.func_181662_b(from.field_72450_a, from.field_72448_b, from.field_72449_c).func_181675_d();
        renderer.func_181662_b(to.field_72450_a, to.field_72448_b, to.field_72449_c).func_181675_d();
        Tessellator.func_178181_a().func_78381_a();
        GlStateManager.func_179137_b(renderX, renderY, renderZ);
        GlStateManager.func_179084_k();
        GlStateManager.func_179141_d();
        GlStateManager.func_179098_w();
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
        // On exit blending is off, alpha testing and texturing are on and the color is white;
        // lighting, switched off on entry, stays off.
        GlStateManager.func_179121_F();
    }

    /**
     * Same as drawLine, but the width falls with the square of distance: (200 / distance)^2 gives
     * 4 at 100, 16 at 50 and 0.25 at 400. A distance of 0 gives positive infinity, and a negative
     * distance the same width as its absolute value.
     */
    public static void drawLineScaled(final Vec3 from, final Vec3 to, final Color color, final double distance) {
        final WorldRenderer renderer = Tessellator.func_178181_a().func_178180_c();
        final float lineWidth = (float)Math.pow(200.0 / distance, 2.0);
        final double renderX = Minecraft.func_71410_x().func_175598_ae().field_78730_l;
        final double renderY = Minecraft.func_71410_x().func_175598_ae().field_78731_m;
        final double renderZ = Minecraft.func_71410_x().func_175598_ae().field_78728_n;
        GlStateManager.func_179140_f();
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(-renderX, -renderY, -renderZ);
        GlStateManager.func_179090_x();
        GlStateManager.func_179147_l();
        GlStateManager.func_179118_c();
        GlStateManager.func_179120_a(770, 771, 1, 0);
        GL11.glLineWidth(lineWidth);
        GlStateManager.func_179131_c(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, color.getAlpha() / 255.0f);
        renderer.func_181668_a(3, DefaultVertexFormats.field_181705_e);
        renderer.func_181662_b(from.field_72450_a, from.field_72448_b, from.field_72449_c).func_181675_d();
        renderer.func_181662_b(to.field_72450_a, to.field_72448_b, to.field_72449_c).func_181675_d();
        Tessellator.func_178181_a().func_78381_a();
        GlStateManager.func_179137_b(renderX, renderY, renderZ);
        GlStateManager.func_179084_k();
        GlStateManager.func_179141_d();
        GlStateManager.func_179098_w();
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
        GlStateManager.func_179121_F();
    }

    /**
     * Centers an element of length units drawn at scale, then snaps its start to the nearest
     * physical pixel: position - length * scale / 2, times the GUI scale factor, rounded, divided
     * back, then divided by scale for use inside the scaled matrix. Example: position 50.3, length
     * 10, scale 1, factor 3 gives 45.3 * 3 = 135.9, rounded to 136, so 45.333.
     */
    public static float snapToPixel(float position, final int length, final float scale) {
        final float scaleFactor = new ScaledResolution(Minecraft.func_71410_x()).func_78325_e();
        position = position - length * scale / 2.0f;
        return Math.round(position * scaleFactor) / scaleFactor / scale;
    }

    /**
     * Draws an item and its effects in GUI space at (x, y) under GUI item lighting; rescaled
     * normals and that lighting are switched off again afterwards, while depth testing is left on.
     */
    public static void drawItemIcon(final ItemStack itemStack, final int x, final int y) {
        GlStateManager.func_179091_B();
        RenderHelper.func_74520_c();
        GlStateManager.func_179126_j();
        Minecraft.func_71410_x().func_175599_af().func_180450_b(itemStack, x, y);
        RenderHelper.func_74518_a();
        GlStateManager.func_179101_C();
    }

    /**
     * Draws a living entity at (x, y) in GUI space, scale pixels per block, posed toward mouse
     * offsets mouseX and mouseY. The pose is temporary: five rotation fields are saved,
     * overwritten for this draw and restored afterwards, so the live entity keeps its real
     * rotation.
     */
    public static void drawEntity(final int x, final int y, final int scale, final int mouseX, final int mouseY, final EntityLivingBase entityLivingBase) {
        GlStateManager.func_179142_g();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(x, y, 50.0f);
        // Negative x scale followed by the 180-degree turn about z nets a flipped y, so the model
        // stands upright where screen y grows downward.
        GlStateManager.func_179152_a(-scale, scale, scale);
        GlStateManager.func_179114_b(180.0f, 0.0f, 0.0f, 1.0f);
        final float savedBodyYaw = entityLivingBase.field_70761_aq;
        final float savedYaw = entityLivingBase.field_70177_z;
        final float savedPitch = entityLivingBase.field_70125_A;
        final float savedPrevHeadYaw = entityLivingBase.field_70758_at;
        final float savedHeadYaw = entityLivingBase.field_70759_as;
        // Lighting is enabled while turned 135 degrees, fixing the light direction at that angle
        // to the model; the -135 turn then undoes the model rotation before the 25-degree tilt.
        GlStateManager.func_179114_b(135.0f, 0.0f, 1.0f, 0.0f);
        RenderHelper.func_74519_b();
        GlStateManager.func_179114_b(-135.0f, 0.0f, 1.0f, 0.0f);
        GlStateManager.func_179114_b(25.0f, 1.0f, 0.0f, 0.0f);
        // atan keeps the turn bounded: mouseX 40 gives atan(1), about 0.785, so body yaw is about
        // 15.7 and yaw about 31.4; huge offsets approach 31.4 and 62.8.
        entityLivingBase.field_70761_aq = (float)Math.atan(mouseX / 40.0f) * 20.0f;
        entityLivingBase.field_70177_z = (float)Math.atan(mouseX / 40.0f) * 40.0f;
        // Pitch is negated, so mouseY -40 (pointer above) gives about +15.7.
        entityLivingBase.field_70125_A = -(float)Math.atan(mouseY / 40.0f) * 20.0f;
        // Both head yaw fields copy the new yaw so the head lines up with the body turn.
        entityLivingBase.field_70759_as = entityLivingBase.field_70177_z;
        entityLivingBase.field_70758_at = entityLivingBase.field_70177_z;
        final RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
        // Sets the manager's view yaw to 180 and disables shadows for this draw; shadows are
        // turned back on afterwards, the view yaw is not reset here.
        renderManager.func_178631_a(180.0f);
        renderManager.func_178633_a(false);
        renderManager.func_147940_a(entityLivingBase, 0.0, 0.0, 0.0, 0.0f, 1.0f);
        renderManager.func_178633_a(true);
        // All five values were saved before any was changed, so the restore order does not matter.
        entityLivingBase.field_70761_aq = savedBodyYaw;
        entityLivingBase.field_70177_z = savedYaw;
        entityLivingBase.field_70125_A = savedPitch;
        entityLivingBase.field_70758_at = savedPrevHeadYaw;
        entityLivingBase.field_70759_as = savedHeadYaw;
        GlStateManager.func_179121_F();
        RenderHelper.func_74518_a();
        GlStateManager.func_179101_C();
        // Selects the lightmap texture unit, disables texturing on it and returns to the default
        // unit, so later GUI drawing is not lightmap-shaded.
        GlStateManager.func_179138_g(OpenGlHelper.field_77476_b);
        GlStateManager.func_179090_x();
        GlStateManager.func_179138_g(OpenGlHelper.field_77478_a);
    }

    /**
     * Returns the CacheHostMod captured when this instance was constructed.
     */
    public CacheHostMod getModInstance() {
        return this.modInstance;
    }

    /**
     * Like rethrow, hands back its argument without throwing.
     */
    private static RuntimeException rethrowUnchecked(final RuntimeException ex) {
        return ex;
    }

    static {
        // Unpacks the encoded string table before the textures are resolved
        final String[] array = new String[3];
        // Next free slot in array; a fourth segment would throw ArrayIndexOutOfBoundsException.
        int count = 0;
        final String packed = "";
        final int length = "".length();
        // The first segment's length is 4; each later length is the character just before its
        // segment.
        int partLength = 4;
        // Starts at -1 because the loop increments before slicing, so the first slice is [0, 4).
        int offset = -1;
        while (length > 0) {
            ++offset;
            final char[] charArray = packed.substring(offset, offset + partLength).toCharArray();
            int i = 0;
            do {
                int mask;
                // The mask cycles every 7 characters and each character is XORed with 95 ^ mask.
                switch (i % 7) {
                    case 0: {
                        mask = 24;
                        break;
                    }
                    case 1: {
                        mask = 119;
                        break;
                    }
                    case 2: {
                        mask = 7;
                        break;
                    }
                    case 3: {
                        mask = 49;
                        break;
                    }
                    case 4: {
                        mask = 23;
                        break;
                    }
                    case 5: {
                        mask = 95;
                        break;
                    }
                    default: {
                        mask = 61;
                        break;
                    }
                }
                charArray[i] = (char)(charArray[i] ^ (95 ^ mask));
                ++i;
            } while (i < charArray.length);
            array[count++] = new String(charArray).intern();
            // Steps past the segment; if characters remain, the one at offset is the next length
            // and the loop repeats.
            if ((offset += partLength) < length) {
                partLength = packed.charAt(offset);
                continue;
            }
            // There is only one blob, so running out of characters ends the loop.
            break;
        }
        // Must be assigned before the decryptString calls below, which read it.
        encryptedStrings = array;
        decryptedStrings = new String[] {"", "", ""};
        // Table slot 1, since -11139 folds to 1.
        fadeTexture = new ResourceLocation(decryptString(-11139, -25970));
        // Same concatenation as loadTextures, using Settings.texturePath as it stands when this
        // class initializes.
        rarityTexture = new ResourceLocation(decryptString(-11138, 21762) + Settings.texturePath + decryptString(-11140, -28305));
        // defaultAlpha starts at full opacity, 1.
        RenderUtils.defaultAlpha = 1.0f;
    }
}
