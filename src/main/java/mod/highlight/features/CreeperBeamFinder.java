/*
 * Finds pairs of the two block types in a box around a nearby creeper and outlines each pair after
 * the world has rendered. The client tick handler scans and fills foundPairs and pairedBlocks, and
 * the render handler draws whatever foundPairs holds. The player's world join clears both sets and
 * the colour index, so the next area starts fresh. A pair is formed by tracing from a block toward
 * a point 77 high above the creeper, then taking the nearest matching block where the trace stops.
 * Each block of a pair is drawn as one box outline and one filled box, through GlStateManager and
 * the tessellator.
 */
package mod.highlight.features;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import CacheHost.xp.CacheHost.ModuleBase;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.Vec3;
import net.minecraft.util.Vec3i;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.opengl.GL11;

/**
 * Scans the blocks around a nearby creeper, pairs matching blocks, and draws a coloured box around
 * both blocks of each pair after the world is rendered.
 */
public
class CreeperBeamFinder extends ModuleBase {

    /**
     * Insertion order is kept, so pairs are drawn in the order they were found.
     */
    private HashSet<BeamPair> foundPairs = new LinkedHashSet<BeamPair>();
    /**
     * Each block position may belong to only one pair. Entries stay until the player next joins a
     * world.
     */
    private HashSet<BlockPos> pairedBlocks = new HashSet<BlockPos>();
    /**
     * Packed RGB ints, one for each pair in turn. BeamPair picks them by nextColorIndex modulo the
     * array length, so the length can change without other edits.
     */
    static final int[] colors = {5304121, 12914961, 1257169, 1146669, 15553722, 15695117, 16119127, 14082288, 7024571, 3800796};

    /**
     * Runs each client tick and does the scan. It returns at once while no world is loaded and on
     * every phase but START, so the world is non-null for the rest of the method.
     */
    @Override
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // flag is read once and steers three things below: the tick throttle, the creeper check
        // and where the scan's centre comes from.
        int flag = ModuleBase.getFlowFlag();
        if (mc.field_71441_e == null) {
            return;
        }

        if (event.phase != TickEvent.Phase.START) {
            return;
        }

        // The counter only advances on the START phase, so each client tick is counted once.
        this.tickCounter = this.tickCounter + 1;

        if (flag != 0) {
            // When flag is set, the scan runs only on every 40th counted tick.
            if (this.tickCounter % 40 != 0) {
                return;
            }
        }
        // The creeper search box is centred on the player, while the block scan further down is
        // centred on the creeper.
        double playerX = this.mc.field_71439_g.field_70165_t;
        double playerY = mc.field_71439_g.field_70163_u;
        double playerZ = mc.field_71439_g.field_70161_v;
        // The search box around the player is 28 wide in x, 16 tall and 26 deep in z.
        AxisAlignedBB bb = new AxisAlignedBB(playerX - 14.0, playerY - 8.0, playerZ - 13.0, playerX + 14.0, playerY + 8.0, playerZ + 13.0);
        // func_72872_a gives the creepers whose boxes intersect bb; when there are none the list
        // is empty, not null.
        List list = mc.field_71441_e.func_72872_a(EntityCreeper.class, bb);

        int size = list.size();
        // Only the first creeper in the list is checked; any others in range are ignored.
        if (flag != 0) {
            if (size <= 0) {
                return;
            }
            // an invisible creeper stops the scan
            size = ((EntityCreeper) list.get(0)).func_82150_aj() ? 1 : 0;
        }
        // Any non-zero size ends the tick here, before any blocks are read.
        if (size != 0) {
            return;
        }
        Object source = foundPairs;
        if (flag != 0) {
            // pairs that were already found are kept until the next world join
            if (source != null && !foundPairs.isEmpty()) {
                return;
            }
            // The first creeper in range becomes the centre of the scan.
            source = list.get(0);
        }
        EntityCreeper entityCreeper = (EntityCreeper) source;

        // Holds only this scan's pairs. Each add replaces foundPairs with a copy of this set, so
        // once this scan adds a pair, pairs from earlier scans are no longer drawn. Their blocks
        // stay in pairedBlocks, though.
        LinkedHashSet<BeamPair> pairs = new LinkedHashSet<BeamPair>();
        // The trace target sits at a fixed height of 77 above the creeper, whatever the creeper's
        // own y is.
        Vec3 center = new Vec3(entityCreeper.field_70165_t, 77.0, entityCreeper.field_70161_v);

        // Both corners are inclusive: 29 x 18 x 27 = 14094 positions, covering y 69 to 86.
        for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(entityCreeper.field_70165_t - 14.0, 69.0, entityCreeper.field_70161_v - 13.0), new BlockPos(entityCreeper.field_70165_t + 14.0, 86.0, entityCreeper.field_70161_v + 13.0))) {

            // func_180495_p gives the block state at pos and func_177230_c gives its block, which
            // is compared by identity with the two types.
            Block block = this.mc.field_71441_e.func_180495_p(pos).func_177230_c();

            // Either type can start a pair, and findNearestBlock accepts either type for the
            // partner, so a pair may mix the two.
            if (!(block == Blocks.field_180398_cJ) && !(block == Blocks.field_180397_cI)) continue;
            // The block must touch at least one air block in the 3x3x3 cube around it.
            if (!(hasAirAround(pos))) continue;
            // The trace starts from the block's centre: a block at (10, 70, -5) gives (10.5, 70.5,
            // -4.5).
            Vec3 vec = new Vec3(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5);
            // When traceToBlock returns null, findNearestBlock also returns null, so the candidate
            // is dropped at the next check.
            BlockPos pos1 = traceToBlock(this.mc, vec, center);
            // The partner is the matching block closest to where the trace stopped, within 2 in x
            // and z and within 3 in y.
            BlockPos pos2 = findNearestBlock(this.mc, pos1, Blocks.field_180398_cJ, Blocks.field_180397_cI);
            if (pos2 == null) continue;
            if (!(vec.field_72448_b > 68.0)) continue;
            // The partner can lie outside the scanned box, because the trace runs past the centre
            // and the nearest-block search reaches 3 further in y.
            if (!(pos2.func_177956_o() > 68)) continue;
            // The partner must also touch air, tested the same way as the start block.
            if (!(hasAirAround(pos2))) continue;
            // These checks keep each position in at most one pair, across ticks as well as within
            // this scan.
            if (pairedBlocks.contains(pos)) continue;
            if (pairedBlocks.contains(pos2)) continue;
            // Both positions are claimed before the pair is stored, so a later start block whose
            // partner is either of them is skipped.
            pairedBlocks.add(pos);
            pairedBlocks.add(pos2);
            // Building the pair takes the next colour, so colours follow the order in which pairs
            // are found.
            pairs.add(new BeamPair(pos, pos2));
            // The render handler gets a new set with each pair added, so it never reads the set
            // this loop is still filling.
            this.foundPairs = new LinkedHashSet<BeamPair>(pairs);
        }
    }

    /**
     * Checks the 3x3x3 cube that includes pos itself and returns at the first air block.
     */
    private boolean hasAirAround(BlockPos pos) {
        // The corners are one step out on each axis, giving 27 positions with pos in the middle;
        // func_177980_a accepts the two corners in either order.
        BlockPos pos1 = pos.func_177982_a(1, 1, 1);
        int flag = ModuleBase.getFlowFlag();
        BlockPos pos2 = pos.func_177982_a(-1, -1, -1);
        for (BlockPos pos3 : BlockPos.func_177980_a(pos1, pos2)) {
            if (this.mc.field_71441_e.func_180495_p(pos3).func_177230_c() == Blocks.field_150350_a) {
                return true;
            }
            if (flag == 0) break;
        }
        return false;
    }

    /**
     * Runs after the world is drawn each frame and hands off to renderHighlights; it draws nothing
     * while foundPairs is empty.
     */
    @Override
    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        int flag = ModuleBase.resolveFlag();
        HashSet<BeamPair> set = this.foundPairs;
        if (flag == 0) {
            if (set == null) return;
        }
        boolean empty = set.isEmpty();
        if (flag == 0) {
            if (empty) return;
            empty = this.done;
        }
        // Drawing is also skipped while done is true. Only a world join clears it here.
        if (empty) return;
        this.renderHighlights();
    }

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        int flag = ModuleBase.resolveFlag();
        if (flag == 0) {
            if (!(event.entity == mc.field_71439_g)) return;
            // This runs only when the joining entity is the local player, so other entities
            // joining leave the found pairs in place.
            this.foundPairs = new LinkedHashSet<BeamPair>();
            // New sets are assigned instead of clearing the old ones, so code still holding an old
            // set does not see it change.
            this.pairedBlocks = new HashSet<BlockPos>();
            // Resetting the index makes the first pair found after a join take the first colour
            // again.
            BeamPair.nextColorIndex = 0;
        }
        // done is cleared on every entity join, the player's or any other, while the sets above
        // are replaced only for the player.
        this.done = false;
    }

    /**
     * Draws the pairs in foundPairs in insertion order, one renderPair call each, so every pair
     * sets up and restores the GL state on its own.
     */
    private void renderHighlights() {
        int flag = ModuleBase.resolveFlag();
        for (BeamPair pair : this.foundPairs) {
            this.renderPair(pair);
            if (flag != 0) break;
        }
    }

    /**
     * Draws one pair in camera-relative coordinates: for each of its blocks, an outline and a
     * translucent fill in the pair's colour.
     */
    private void renderPair(BeamPair pair) {
        // Each state change here is undone in reverse order at the end. A missing restore would
        // leak into later world rendering.
        GlStateManager.func_179094_E();
        GlStateManager.func_179140_f();
        // Depth writes are off while drawing, so these translucent boxes do not block geometry
        // drawn after them; depth testing itself is left unchanged here.
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179118_c();
        GlStateManager.func_179147_l();
        // Textures are switched off because the vertices carry only position and colour.
        GlStateManager.func_179090_x();
        // 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA for colour. Alpha is written as
        // the source alpha.
        GlStateManager.func_179120_a(770, 771, 1, 0);

        // This width applies to the outlines drawn by func_181563_a below.
        GL11.glLineWidth(4.0f);
        // The outline and fill below also pass their own colour and alpha with each vertex.
        GlStateManager.func_179131_c(pair.red(), pair.green(), pair.blue(), 1.0f);

        // World coordinates minus the render manager's viewer position give camera-relative
        // coordinates, which is the space this event draws in.
        double startX = pair.start().func_177958_n() - Minecraft.func_71410_x().func_175598_ae().field_78730_l;
        double startY = pair.start().func_177956_o() - Minecraft.func_71410_x().func_175598_ae().field_78731_m;
        double startZ = pair.start().func_177952_p() - Minecraft.func_71410_x().func_175598_ae().field_78728_n;
        // The box is grown by a few thousandths past the block so its faces do not z-fight with
        // the block's own faces.
        AxisAlignedBB bb = new AxisAlignedBB(startX - 0.0013, startY - 0.0030, startZ - 0.0030, startX + 1.0030, startY + 1.0030, startZ + 1.0030);
        // 153 of 255 is 0.6, the same opacity as the fill in drawFilledBox.
        RenderGlobal.func_181563_a(bb, pair.color().getRed(), pair.color().getGreen(), pair.color().getBlue(), 153);
        // The fill uses the same grown box as the outline and is drawn after it.
        this.drawFilledBox(bb, pair);

        // The end block is drawn the same way, with its box grown by 0.003 on every side: a block
        // at camera-relative x 2.0 spans 1.997 to 3.003.
        double endX = pair.end().func_177958_n() - Minecraft.func_71410_x().func_175598_ae().field_78730_l;
        double endY = pair.end().func_177956_o() - Minecraft.func_71410_x().func_175598_ae().field_78731_m;
        double endZ = pair.end().func_177952_p() - Minecraft.func_71410_x().func_175598_ae().field_78728_n;
        AxisAlignedBB bb1 = new AxisAlignedBB(endX - 0.003, endY - 0.003, endZ - 0.003, endX + 1.003, endY + 1.003, endZ + 1.003);
        RenderGlobal.func_181563_a(bb1, pair.color().getRed(), pair.color().getGreen(), pair.color().getBlue(), 153);
        this.drawFilledBox(bb1, pair);

        // Alpha test, blend, textures and depth writes are set back, and func_179121_F pops the
        // matrix pushed at the start.
        GlStateManager.func_179141_d();
        GlStateManager.func_179084_k();
        GlStateManager.func_179098_w();
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179121_F();

    }

    // Steps from 'from' along the direction to 'to' and returns the first position that is not air.
    private BlockPos traceToBlock(Minecraft mc, Vec3 from, Vec3 to) {
        int flag = ModuleBase.resolveFlag();
        // The step vector is the whole offset to 'to', not a unit vector. Each step is therefore a
        // tenth of the distance, and longer traces take longer steps.
        double dx = to.field_72450_a - from.field_72450_a;
        double dy = to.field_72448_b - from.field_72448_b;
        double dz = to.field_72449_c - from.field_72449_c;
        // At i = 10 the sample lands exactly on 'to', so the search begins at the target point and
        // runs past it, up to 19.9 times the offset. Example: from (10.5, 70.5, 0.5) to (0, 77,
        // 0), the first sample is (0, 77, 0) and the next is (-1.05, 77.65, -0.05).
        for (int i = 10; i < 200; ++i) {
            double x = from.field_72450_a + dx / 10.0 * i;
            double y = from.field_72448_b + dy / 10.0 * i;
            double z = from.field_72449_c + dz / 10.0 * i;
            // Each coordinate is floored, so x -1.05 falls in block -2 and y 77.65 in block 77.
            BlockPos pos = new BlockPos(x, y, z);
            if (flag != 0) break;
            if (mc.field_71441_e.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) {
                return pos;
            }
        }
        // Reached when all 190 samples are air.
        return null;
    }

    /**
     * Returns the closest block of any target type in a box around center, or null when there is
     * none.
     */
    private BlockPos findNearestBlock(Minecraft mc, BlockPos center, Block ... targets) {
        int flag = ModuleBase.resolveFlag();
        BlockPos min = center;
        if (flag == 0) {
            // A null centre, such as a trace that found nothing, gives null.
            if (center == null) return null;
            // The search box is 5 x 7 x 5 around the centre.
            min = new BlockPos(center.func_177958_n() - 2, center.func_177956_o() - 3, center.func_177952_p() - 2);
        }
        // Both corners are inclusive, so 175 positions are read, each once per target type.
        BlockPos max = new BlockPos(center.func_177958_n() + 2, center.func_177956_o() + 3, center.func_177952_p() + 2);
        BlockPos best = null;
        if (flag != 0) return best;
        // The distance is squared. Its largest value inside the box is 2*2 + 3*3 + 2*2 = 17, so
        // any match beats 99. With strict less-than, the first match in iteration order wins a
        // tie.
        double bestDist = 99.0;
        for (BlockPos p : BlockPos.func_177980_a(min, max)) {
            for (Block target : targets) {
                Block block = mc.field_71441_e.func_180495_p(p).func_177230_c();
                if (block != target) continue;
                // func_177951_i gives the squared distance between the two positions, so center
                // itself scores 0 and a direct neighbour scores 1.
                double dist = p.func_177951_i(center);
                if (!(dist < bestDist)) continue;
                best = p;
                bestDist = dist;
            }
        }
        return best;
    }

    /**
     * Fills the box in six batches of eight vertices, two quads per batch. The first two batches
     * cover the minZ and maxZ faces, the third the top at maxY, the fourth the bottom at minY, and
     * the last two the minX and maxX faces. Every face appears twice, with its corners listed in
     * opposite orders. Alpha is fixed at 0.6, while red, green and blue come from the pair.
     */
    private void drawFilledBox(AxisAlignedBB bb, BeamPair pair) {
        float cr = pair.red();
        float cg = pair.green();
        float cb = pair.blue();
        float alpha = 0.6f;
        Tessellator tess = Tessellator.func_178181_a();
        WorldRenderer buffer = tess.func_178180_c();
        // Mode 7 is GL_QUADS. Each batch holds eight vertices, which makes two quads.
        buffer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        // For each vertex, func_181662_b sets the position, func_181666_a sets the colour and
        // func_181675_d ends it; the position-colour format needs both before the end call.
        buffer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        // Each batch must be drawn before the buffer is begun again, or begin fails because the
        // buffer is still building.
        tess.func_78381_a();
        // The same two z faces as the first batch, each with its corners in the opposite order.
        buffer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        buffer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        tess.func_78381_a();
        // The top face at maxY, once in each corner order.
        buffer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        buffer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        tess.func_78381_a();
        // The bottom face at minY, once in each corner order.
        buffer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        buffer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        tess.func_78381_a();
        // The minX and maxX faces.
        buffer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        buffer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        tess.func_78381_a();
        // The minX and maxX faces again, with their corners in the opposite order.
        buffer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        buffer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72339_c).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        buffer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72334_f).func_181666_a(cr, cg, cb, alpha).func_181675_d();
        tess.func_78381_a();
    }

    /**
     * Draws baked model quads in one colour, each quad in its own batch. The quad's raw vertex
     * data goes into the buffer as it is, and then the colour and the normal of the quad's facing
     * are applied to it.
     */
    private void renderQuads(int color, List<BakedQuad> quads) {
        Tessellator tess = Tessellator.func_178181_a();
        int flag = ModuleBase.getFlowFlag();
        WorldRenderer buffer = tess.func_178180_c();
        for (BakedQuad bakedQuad : quads) {
            // Each quad gets its own batch. The colour and normal apply to the vertices just
            // added, so they must come after addVertexData and before the draw.
            buffer.func_181668_a(7, DefaultVertexFormats.field_176599_b);
            buffer.func_178981_a(bakedQuad.func_178209_a());
            buffer.func_178968_d(color);
            Vec3i dir = bakedQuad.func_178210_d().func_176730_m();
            buffer.func_178975_e(dir.func_177958_n(), dir.func_177956_o(), dir.func_177952_p());
            tess.func_78381_a();
            if (flag == 0) break;
        }
    }
}
