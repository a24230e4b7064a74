/*
 * Searches for a target pad among blocks of type Blocks.field_150378_br. Every fourth client tick
 * it checks for an opened chest near startPad and scans at and around the player on layers 69 and
 * 70. Pads stepped on are recorded in visitedPads, and the first becomes startPad. When the player
 * lands at y 69.5 after moving, the overlay handler casts a line along the view direction.
 * candidatePads is narrowed to pads beside that line that were already candidates, and a chat
 * message is sent once exactly one remains. That pad is then drawn.
 */
package client.module.impl;

import java.awt.Color;
import java.util.HashSet;
import java.util.Set;

import CacheHost.CacheHost.render.RenderUtils;
import CacheHost.FishingCounterHud.CacheHost.CacheHostMod;
import CacheHost.client.chat.ChatHelper;
import CacheHost.xp.CacheHost.ModuleBase;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.Vec3;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class TeleportPadFinder extends ModuleBase {
    /**
     * Set only while visitedPads is empty, so it keeps the first pad found until a reset.
     */
    private BlockPos startPad;
    private Set<BlockPos> visitedPads = new HashSet<>();
    /**
     * Empty means no line has been cast yet, or the last cast shared no pad with the earlier
     * candidates.
     */
    private Set<BlockPos> candidatePads = new HashSet<>();

    /**
     * The player position from the previous overlay call while a search is active, used to detect
     * a landing.
     */
    private double lastX=0, lastY=0, lastZ=0;

    /**
     * Appended to the mod prefix in the message sent when exactly one candidate remains.
     */
    private static final String MESSAGE_SUFFIX;

    static {
        // XOR-decoded when the class loads
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 117;
                    break;
                case 1:
                    key = 92;
                    break;
                case 2:
                    key = 62;
                    break;
                case 3:
                    key = 2;
                    break;
                case 4:
                    key = 112;
                    break;
                case 5:
                    key = 61;
                    break;
                default:
                    key = 78;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (40 ^ key));
        }
        MESSAGE_SUFFIX = new String(chars).intern();
    }


    @SubscribeEvent
    @Override
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.START) return;
        // The counter keeps running after done is set; only the work stops.
        tickCounter++;
        if (done) return;
        if (tickCounter % 4 != 0) return;
        checkChestOpened();
        // scan needs a world, and checkChestOpened has already handled the null case on its own.
        if (mc.field_71441_e == null) return;
        scan();
    }

    @SubscribeEvent
    @Override
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        if (!visitedPads.isEmpty() && !done) {
            for (BlockPos p : visitedPads) RenderUtils.drawBlockOutline(p, Color.red);
        }

        if (candidatePads.size() != 1 || done) return;
        // Masking with 0xc0ffffff sets the alpha byte to 0xc0, so the green face is drawn partly
        // transparent. It is drawn only while exactly one candidate remains.
        RenderUtils.drawBlockFace(candidatePads.stream().findFirst().get(), new Color(Color.green.getRGB() & 0xc0ffffff, true));
    }

    @SubscribeEvent
    public void onOverlay(RenderGameOverlayEvent.Post event) {
        if (done || visitedPads.isEmpty()) return;

        // A player farther than 1600 by func_177954_c from startPad drops all pads. startPad
        // itself is kept.
        if (mc.field_71439_g.func_180425_c().func_177954_c(startPad.func_177958_n(), startPad.func_177956_o(), startPad.func_177952_p()) > 1600.0) {
            visitedPads.clear();
            candidatePads.clear();
            return;
        }

        // Only trace when the player has just come down to y 69.5 from above
        if (lastY > 69.5 && mc.field_71439_g.field_70163_u == 69.5) {
            boolean movedFar = Math.abs(mc.field_71439_g.field_70165_t - lastX) > 2.0
                    || Math.abs(mc.field_71439_g.field_70161_v - lastZ) > 2.0;
            // movedFar covers any single axis over 2. The second test also accepts a diagonal move
            // over 0.5 on both axes, so dx 0.6 with dz 0.7 passes, while dx 1.5 with dz 0.1 does
            // not.
            if (movedFar || Math.abs(mc.field_71439_g.field_70161_v - lastZ) > 0.5
                    && Math.abs(mc.field_71439_g.field_70165_t - lastX) > 0.5)
                onPlayerMoved(mc.field_71439_g);
        }

        // These are updated after the landing test, so the test always compares against the
        // previous frame.
        lastX = mc.field_71439_g.field_70165_t;
        lastY = mc.field_71439_g.field_70163_u;
        lastZ = mc.field_71439_g.field_70161_v;
    }

    private void onPlayerMoved(EntityPlayer player) {
        // Once the candidates are narrowed to one, later landings change nothing.
        if (candidatePads.size() == 1) return;
        // The cast is fixed at y 69 whatever the player's height, starting from the player's x and
        // z.
        Vec3 cur = new Vec3(player.field_70165_t, 69.0, player.field_70161_v);
        double yaw = player.field_70177_z * Math.PI / 180.0;

        boolean noCandidates = candidatePads.isEmpty();
        Set<BlockPos> exclSet = new HashSet<>();
        Set<BlockPos> candidates = new HashSet<>();

        // Walk 80 half-block steps along the view direction, collecting pads next to the path
        for (int i = 0; i < 80; ++i) {
            // Each step moves 0.5 along the view direction: a yaw of 0 heads toward +z, and a yaw
            // of 90 heads toward −x.
            cur = cur.func_178787_e(new Vec3(-(0.5 * Math.sin(yaw)), 0.0, 0.5 * Math.cos(yaw)));
            BlockPos pos = new BlockPos(cur.field_72450_a, cur.field_72448_b, cur.field_72449_c);
            BlockPos padPos = findPad(pos);
            // exclSet records path positions so that a position reached by two steps is handled
            // once. Different positions finding the same pad collapse in the set.
            if (padPos == null || exclSet.contains(pos))
                continue;
            exclSet.add(pos);
            // The first cast keeps every pad found; later casts keep only pads that were already
            // candidates, intersecting the two.
            if (noCandidates)
                candidates.add(padPos);
            else if (candidatePads.contains(padPos))
                candidates.add(padPos);
        }
        // When nothing is shared, candidates become empty and the next cast starts afresh.
        candidatePads = new HashSet<>(candidates);
        if (candidatePads.size() == 1) {
            ChatHelper.sendMessage(new ChatComponentText(CacheHostMod.getInstance().getPrefix() + MESSAGE_SUFFIX));
        }
    }

    private BlockPos findPad(BlockPos pos) {
        // Only the four diagonal neighbours at the same height are checked, and the first match is
        // returned in this order.
        for (BlockPos p : new BlockPos[]{pos.func_177982_a(1, 0, 1), pos.func_177982_a(-1, 0, 1),
                pos.func_177982_a(-1, 0, -1), pos.func_177982_a(1, 0, -1)}) {
            Block block = mc.field_71441_e.func_180495_p(p).func_177230_c();
            if (block == Blocks.field_150378_br)
                return p;
        }
        return null;
    }

    private void scan() {
        BlockPos pos = new BlockPos(mc.field_71439_g);

        // Only layers 69 and 70 are scanned.
        if (pos.func_177956_o() != 69 && pos.func_177956_o() != 70) return;
        // A visited position stops the scan, including the block-below check.
        if (visitedPads.contains(pos)) return;

        Block block = mc.field_71441_e.func_180495_p(pos).func_177230_c();
        if (block == Blocks.field_150378_br) {
            setStartPad(pos);
            visitedPads.add(pos);
            return;
        }
        // Standing in Blocks.field_150333_U searches the surrounding area for a pad.
        if (block == Blocks.field_150333_U)
            addPadAround(pos);

        // The pad test is repeated on the func_177977_b neighbour, so a pad counts whether it is
        // the player's block or that neighbour.
        pos = pos.func_177977_b();
        if (mc.field_71441_e.func_180495_p(pos).func_177230_c() != Blocks.field_150378_br) return;
        setStartPad(pos);
        visitedPads.add(pos);
    }

    @SubscribeEvent
    @Override
    public void onEntityJoin(EntityJoinWorldEvent e) {
        // Only the local player's own join resets the search. done is not touched here.
        if (e.entity != mc.field_71439_g) return;
        visitedPads.clear();
        startPad = null;
        candidatePads.clear();
    }

    private void setStartPad(BlockPos pos) {
        if (!visitedPads.isEmpty()) return;
        startPad = pos;
    }

    private void addPadAround(BlockPos pos) {
        BlockPos p1 = pos.func_177982_a(1, 0, 1);
        // Walks the box between the +1,+1 and −1,−1 corners on the same layer, nine positions, and
        // stops at the first pad.
        for (BlockPos p : BlockPos.func_177980_a(p1, pos.func_177982_a(-1, 0, -1))) {
            Block block = mc.field_71441_e.func_180495_p(p).func_177230_c();
            if (block == Blocks.field_150378_br) {
                setStartPad(p);
                visitedPads.add(p);
                return;
            }
        }
    }

    private void checkChestOpened() {
        if (startPad == null || mc.field_71441_e == null) return;
        // An opened chest on layer 70 close to the start pad ends the search
        for (TileEntity entity : mc.field_71441_e.field_147482_g) {
            if (!(entity instanceof TileEntityChest)) continue;
            TileEntityChest chest = (TileEntityChest) entity;
            // Only chests on layer 70 and within 80 by func_177954_c of startPad are considered.
            if (chest.func_174877_v().func_177956_o() != 70) continue;
            if (chest.func_174877_v().func_177954_c(startPad.func_177958_n(), startPad.func_177956_o(), startPad.func_177952_p()) > 80.0) continue;
            // A nonzero field_145987_o on any matching chest clears visitedPads and sets done.
            if (chest.field_145987_o != 0) {
                visitedPads.clear();
                done = true;
            }
        }
    }

    public void setVisitedPads(Set<BlockPos> pads) {
        // The set is stored as given, not copied, so later scans and clears modify the caller's
        // set.
        visitedPads = pads;
    }
}
