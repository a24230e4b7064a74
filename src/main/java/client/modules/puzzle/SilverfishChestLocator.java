/*
 * Finds a puzzle's silverfish and its target chest in the client world, then draws a guide path
 * from a fixed segment table. The tick handler runs in stages: first it captures a lone silverfish
 * that has a TNT item above it, recording its position, facing yaw and path origin. Next it looks
 * for a single chest at y 67 near the player. After that it turns distances into a path index. The
 * render handler reads that index and draws the segments, rotated and moved to the silverfish.
 * When the local player joins a world, all of this state is cleared.
 */
package client.modules.puzzle;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import CacheHost.CacheHost.render.RenderUtils;
import CacheHost.FishingCounterHud.CacheHost.CacheHostMod;
import CacheHost.client.chat.ChatHelper;
import CacheHost.xp.CacheHost.ModuleBase;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Vec3;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class SilverfishChestLocator extends ModuleBase
{
    private EntitySilverfish silverfish;
    private TileEntityChest targetChest;
    /**
     * A value of -1 means no path is drawn. It is also the fallback when a computed key has no
     * entry in the index map.
     */
    private int lastIndex = -1;
    /**
     * The block position at capture time, kept so that later ticks can measure how far the
     * silverfish has moved from it.
     */
    private BlockPos silverfishPos;
    /**
     * Taken 0.2 above the silverfish's feet at capture. Each segment endpoint is an offset added
     * to this point.
     */
    private Vec3 pathOrigin;
    /**
     * A rotation in radians, applied to every segment offset before it is drawn.
     */
    private float yaw;

    @SubscribeEvent
    public void onEntityJoin(EntityJoinWorldEvent event) {
        // Only the local player's own join resets the state, so a new search starts from the
        // silverfish stage.
        if (event.entity == super.mc.field_71439_g) {
            this.silverfish = null;
            this.silverfishPos = null;
            this.targetChest = null;
            this.lastIndex = -1;
        }
    }
    
    private static final Map<Integer, Integer> PATH_INDICES;
    private static final LinkedHashMap<Vec3, Vec3> PATH_SEGMENTS;
    private static final String foundMessage;
    
    @Override
    @SubscribeEvent
    public void onClientTick(final TickEvent.ClientTickEvent event) {
        // Only the START phase passes, so the handler does its work once per tick, and only while
        // a world is loaded.
        if (super.mc.field_71441_e == null || event.phase != TickEvent.Phase.START) {
            return;
        }
        ++this.tickCounter;
        // The handler works on every tenth tick. For example, a tickCounter of 20 runs and 21 is
        // skipped.
        if (this.tickCounter % 10 != 0) {
            return;
        }
        if (this.silverfish == null) {
            // The search box spans 20 by 12 by 20 blocks around the player. Zero silverfish or
            // several of them mean the handler waits for a later tick.
            final List<EntitySilverfish> list = super.mc.field_71441_e.func_72872_a(EntitySilverfish.class, new AxisAlignedBB(this.mc.field_71439_g.field_70165_t - 10.0, this.mc.field_71439_g.field_70163_u - 6.0, this.mc.field_71439_g.field_70161_v - 10.0, this.mc.field_71439_g.field_70165_t + 10.0, this.mc.field_71439_g.field_70163_u + 6.0, this.mc.field_71439_g.field_70161_v + 10.0));
            if (list.size() != 1) {
                return;
            }
            final EntitySilverfish entity = list.get(0);
            // The item box covers 2 by 2 blocks and runs from the silverfish's feet up 5 blocks.
            // Only the first item found is checked.
            final List<EntityItem> itemList = Minecraft.func_71410_x().field_71441_e.func_72872_a(EntityItem.class, new AxisAlignedBB(entity.field_70165_t - 1.0, entity.field_70163_u, entity.field_70161_v - 1.0, entity.field_70165_t + 1.0, entity.field_70163_u + 5.0, entity.field_70161_v + 1.0));
            if (itemList.isEmpty()) {
                return;
            }
            // The silverfish is only taken when the item above it is TNT
            if (itemList.get(0).func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150335_W)) {
                this.silverfish = entity;
                this.pathOrigin = new Vec3(entity.field_70165_t, entity.field_70163_u + 0.2, entity.field_70161_v);
                this.silverfishPos = new BlockPos(entity.func_180425_c());
                this.yaw = this.getFacingYaw(this.silverfish.func_174811_aO());
            }
            return;
        }
        if (this.targetChest == null) {
            final List<TileEntityChest> chests = new ArrayList<TileEntityChest>();
            for (final Object tileEntity : super.mc.field_71441_e.field_147482_g) {
                if (tileEntity instanceof TileEntityChest) {
                    // Only chests at y 67 close to the player count
                    if (((TileEntity)tileEntity).func_174877_v().func_177956_o() != 67) {
                        continue;
                    }
                    // This is a squared distance, so the limit of 1000 is about 31.6 blocks.
                    if (((TileEntity)tileEntity).func_174877_v().func_177951_i(super.mc.field_71439_g.func_180425_c()) > 1000.0) {
                        continue;
                    }
                    chests.add((TileEntityChest)tileEntity);
                }
            }
            // Exactly one chest must match. Once it is set, this stage and its chat message are
            // skipped from then on.
            if (chests.size() == 1) {
                this.targetChest = chests.get(0);
                ChatHelper.sendMessage(new ChatComponentText(CacheHostMod.getInstance().getPrefix() + foundMessage));
            }
            return;
        }
        final TileEntityChest chest = this.targetChest;
        if (chest.field_145987_o != 0) {
            // Someone has the chest open
            this.lastIndex = -1;
            // With lastIndex at -1, rendering stops. Every later tick returns here for as long as
            // the chest is still open.
            this.done = true;
            return;
        }
        // The product of both distances selects the path index; unknown values keep the current one
        final int distance = (int)(this.targetChest.func_174877_v().func_177951_i(this.silverfish.func_180425_c()) * this.silverfishPos.func_177951_i(this.silverfish.func_180425_c()));
        this.lastIndex = PATH_INDICES.getOrDefault(distance, this.lastIndex);
    }
    
    static {
        PATH_INDICES = new PathIndexMap();
        PATH_SEGMENTS = new PathSegmentMap();
        // Each character is XORed with 30 XOR a key, and the key cycles through seven values by
        // index modulo 7.
        final char[] charArray = "".toCharArray();
        for (int length = charArray.length, i = 0; i < length; ++i) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 41;
                    break;
                case 1:
                    key = 93;
                    break;
                case 2:
                    key = 123;
                    break;
                case 3:
                    key = 53;
                    break;
                case 4:
                    key = 117;
                    break;
                case 5:
                    key = 89;
                    break;
                default:
                    key = 4;
                    break;
            }
            charArray[i] ^= (char)(30 ^ key);
        }
        foundMessage = new String(charArray).intern();
    }
    
    /**
     * The facing is mapped through the switch table to a rotation: case 1 gives -π/2, case 2 gives
     * π/2, case 3 gives π, and any other case gives 0.
     */
    private float getFacingYaw(final EnumFacing facing) {
        switch (FacingSwitchMap.FACING_ORDER[facing.ordinal()]) {
            case 1: {
                return -1.5707964f;
            }
            case 2: {
                return 1.5707964f;
            }
            case 3: {
                return 3.1415927f;
            }
            default: {
                return 0.0f;
            }
        }
    }
    
    @Override
    @SubscribeEvent
    public void onRenderWorldLast(final RenderWorldLastEvent event) {
        if (this.lastIndex == -1) {
            return;
        }
        int segment = 0;
        for (final Map.Entry<Vec3, Vec3> entry : SilverfishChestLocator.PATH_SEGMENTS.entrySet()) {
            // Segments before the current index are not drawn
            if (segment < this.lastIndex) {
                ++segment;
                continue;
            }
            // The offset is rotated about the vertical axis by yaw, then added to the path origin.
            Vec3 start = entry.getKey().func_178785_b(this.yaw).func_178787_e(this.pathOrigin);
            Vec3 end = entry.getValue().func_178785_b(this.yaw).func_178787_e(this.pathOrigin);
            Color color = Color.red;
            // The segment at the current index is drawn green, and every later segment is drawn
            // red.
            if (segment == this.lastIndex) {
                color = Color.green;
            }
            RenderUtils.drawLine(start, end, color);
            ++segment;
        }
    }
}
