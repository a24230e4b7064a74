/*
 * Finds a puzzle chest near the player and draws solution paths for three stone layouts in front
 * of it. Every tenth counted client tick, onClientTick tests nearby chests: checkPuzzleChest
 * records a match's position and facing, and scanStoneLayout then counts stone in three areas
 * once, storing a layout index for each. onRenderWorldLast looks those indices up in three path
 * tables, and drawPath renders each path as green lines turned to the chest's facing. The player
 * joining a world clears the chest and resets every index to -10, which allows the next scan.
 */
package CacheHost.ChestBounds.CacheHost;

import java.awt.Color;
import java.util.HashMap;

import CacheHost.CacheHost.render.RenderUtils;
import CacheHost.xp.CacheHost.ModuleBase;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Vec3;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class IceFillSolver extends ModuleBase {

    /**
     * Names the block-state property read as the chest's facing; the static block builds it by
     * XORing each char with 97 and a key that cycles every seven positions.
     */
    private static final String PROPERTY_NAME;

    static {
        // Decodes the property name.
        char[] chars = "".toCharArray();
        int index = 0;
        if (chars.length > 0) do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 12;
                    break;
                case 1:
                    key = 31;
                    break;
                case 2:
                    key = 1;
                    break;
                case 3:
                    key = 121;
                    break;
                case 4:
                    key = 83;
                    break;
                case 5:
                    key = 117;
                    break;
                default:
                    key = 33;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (97 ^ key));
            index++;
        } while (index < chars.length);
        PROPERTY_NAME = new String(chars).intern();
    }

    /**
     * Each table maps a layout index to the path for one area; an index with no entry draws
     * nothing.
     */
    private static final HashMap<Integer, IcePath> firstLayerPaths = new IcePathTable();
    private static final HashMap<Integer, IcePath> secondLayerPaths = new IcePathTable();
    private static final HashMap<Integer, IcePath> thirdLayerPaths = new IcePathTable();

    /**
     * checkPuzzleChest sets these together, and the player's world join clears them together.
     */
    private EnumFacing chestFacing = null;
    private BlockPos chestPos;
    /**
     * -10 marks an area not yet scanned; scanStoneLayout tests only the first index for it.
     */
    private int firstLayoutIndex = -10;
    private int secondLayoutIndex = -10;
    private int thirdLayoutIndex = -10;

    @Override
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Only START-phase ticks with a world loaded advance tickCounter; ClientTickEvent also
        // fires an END phase.
        if (mc.field_71441_e == null) return;
        if (event.phase != TickEvent.Phase.START) return;

        tickCounter++;

        if (tickCounter % 10 != 0) return;

        for (TileEntity tileEntity : mc.field_71441_e.field_147482_g) {
            if (tileEntity instanceof TileEntityChest) {
                // Only chests at exactly y 75 whose squared distance to the player's block is at
                // most 1000, about 31.6 blocks, are tested.
                if (tileEntity.func_174877_v().func_177956_o() == 75 && tileEntity.func_174877_v().func_177951_i(mc.field_71439_g.func_180425_c()) <= 1000.0) {
                    // Every matching chest overwrites chestPos and chestFacing, but a scan runs
                    // only while the first index is -10.
                    if (checkPuzzleChest((TileEntityChest) tileEntity)) {
                        scanStoneLayout();
                    }
                }
            }
        }
    }

    @Override
    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        if (chestPos == null) return;
        if (mc.field_71441_e == null) return;
        if (chestFacing == null) return;

        if (firstLayerPaths.containsKey(firstLayoutIndex)) {
            drawPath(firstLayerPaths.get(firstLayoutIndex), 1);
        }
        if (secondLayerPaths.containsKey(secondLayoutIndex)) {
            drawPath(secondLayerPaths.get(secondLayoutIndex), 2);
        }
        if (thirdLayerPaths.containsKey(thirdLayoutIndex)) {
            drawPath(thirdLayerPaths.get(thirdLayoutIndex), 3);
        }
    }

    @Override
    @SubscribeEvent
    public void onEntityJoin(EntityJoinWorldEvent event) {
        // Other entities joining are ignored; only the player's own join resets the state so the
        // next match can be scanned.
        if (event.entity != mc.field_71439_g) return;
        chestPos = null;
        chestFacing = null;
        firstLayoutIndex = -10;
        secondLayoutIndex = -10;
        thirdLayoutIndex = -10;
    }

    private void drawPath(IcePath path, int layer) {
        Vec3 origin;
        if (layer == 1) {
            // Each origin is the base block scanStoneLayout uses for that layer: 22, 17 or 10
            // blocks ahead of the chest and 5, 4 or 3 down.
            origin = new Vec3(chestPos.func_177967_a(chestFacing, 22).func_177958_n(), chestPos.func_177967_a(chestFacing, 22).func_177979_c(5).func_177956_o(), chestPos.func_177967_a(chestFacing, 22).func_177952_p());
        } else if (layer == 2) {
            origin = new Vec3(chestPos.func_177967_a(chestFacing, 17).func_177958_n(), chestPos.func_177967_a(chestFacing, 17).func_177979_c(4).func_177956_o(), chestPos.func_177967_a(chestFacing, 17).func_177952_p());
        } else {
            origin = new Vec3(chestPos.func_177967_a(chestFacing, 10).func_177958_n(), chestPos.func_177967_a(chestFacing, 10).func_177979_c(3).func_177956_o(), chestPos.func_177967_a(chestFacing, 10).func_177952_p());
        }
        // Moves to the block's centre in x and z and 0.05 up, so the lines sit just above the
        // floor.
        origin = origin.func_72441_c(0.5, 0.05, 0.5);
        float angle = facingAngle(chestFacing);
        boolean zFirst = path.isZFirst();
        // The path is built in a local frame starting at zero, where -z points back toward the
        // chest and +x points to the side firstFrom lies on.
        Vec3 current = new Vec3(0.0, 0.0, 0.0);
        for (int step = 0; step < path.getOffsets().length; ++step) {
            Vec3 previous = current;
            int offset = path.getOffsets()[step];
            // Steps alternate between the two axes; the starting axis depends on the path.
            if (zFirst) {
                // With zFirst and offsets {2, 3}, the point goes from (0,0,0) to (0,0,-2), then to
                // (3,0,-2), giving two segments.
                if (step % 2 == 0) {
                    current = current.func_178787_e(new Vec3(0.0, 0.0, -offset));
                } else {
                    current = current.func_178787_e(new Vec3(offset, 0.0, 0.0));
                }
            } else {
                if (step % 2 == 0) {
                    current = current.func_178787_e(new Vec3(offset, 0.0, 0.0));
                } else {
                    current = current.func_178787_e(new Vec3(0.0, 0.0, -offset));
                }
            }
            // Both ends are turned by the facing angle about the vertical axis and then shifted to
            // the origin, so each step draws one segment.
            RenderUtils.drawLine(previous.func_178785_b(angle).func_178787_e(origin), current.func_178785_b(angle).func_178787_e(origin), Color.green);
        }
    }

    private float facingAngle(EnumFacing facing) {
        // SOUTH leaves the frame unturned, so local -z is north, back toward a south-facing chest;
        // WEST and any other facing take the default.
        switch (facing) {
            case SOUTH:
                return 0.0f;
            case NORTH:
                return -3.1415927f;
            case EAST:
                return -1.5707964f;
            default:
                return 1.5707964f;
        }
    }

    // Counts stone blocks in three areas in front of the chest and stores the matching layout indices.
    private void scanStoneLayout() {
        if (chestPos == null) return;
        // A set first index stops rescans until the player's world join resets it.
        if (firstLayoutIndex != -10) return;
        BlockPos firstBase = chestPos.func_177967_a(chestFacing, 22).func_177979_c(5);
        BlockPos firstFrom = firstBase.func_177972_a(chestFacing.func_176735_f());
        // The box reaches one block to each side and two back toward the chest, so getAllInBox
        // covers 3 by 3 blocks on one level.
        BlockPos firstTo = firstBase.func_177972_a(chestFacing.func_176746_e()).func_177967_a(chestFacing.func_176734_d(), 2);
        EnumFacing[] sides = {EnumFacing.EAST, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.SOUTH};
        int firstCount = 0;
        for (final BlockPos pos : BlockPos.func_177980_a(firstFrom, firstTo)) {
            if (mc.field_71441_e.func_180495_p(pos).func_177230_c() == Blocks.field_150348_b) {
                ++firstCount;
            }
        }
        // Two stones fit two layouts: stone at the base's neighbour on the firstTo side picks -2,
        // and no stone there picks 2. Any other count is the index itself.
        if (firstCount == 2) {
            final BlockPos down = chestPos.func_177967_a(chestFacing, 22).func_177979_c(5).func_177972_a(chestFacing.func_176746_e());
            if (mc.field_71441_e.func_180495_p(down).func_177230_c() == Blocks.field_150348_b) {
                this.firstLayoutIndex = -2;
            } else {
                this.firstLayoutIndex = 2;
            }
        } else {
            this.firstLayoutIndex = firstCount;
        }

        final BlockPos secondBase = chestPos.func_177967_a(chestFacing, 17).func_177979_c(4);
        final BlockPos secondFrom = secondBase.func_177967_a(chestFacing.func_176735_f(), 2);
        // Two blocks to each side and four back give 5 by 5 blocks.
        final BlockPos secondTo = secondBase.func_177967_a(chestFacing.func_176746_e(), 2).func_177967_a(chestFacing.func_176734_d(), 4);
        int secondCount = 0;
        final Iterable<BlockPos> secondArea = BlockPos.func_177980_a(secondFrom, secondTo);
        for (final BlockPos pos : secondArea) {
            if (mc.field_71441_e.func_180495_p(pos).func_177230_c() == Blocks.field_150348_b) {
                ++secondCount;
            }
        }
        // Two stones fit several layouts. They are told apart by whether the block 15 ahead and 4
        // down holds stone, and by which of its neighbours holds stone.
        if (secondCount == 2) {
            boolean found = false;
            for (final BlockPos pos : secondArea) {
                if (mc.field_71441_e.func_180495_p(pos).func_177230_c() != Blocks.field_150348_b) {
                    continue;
                }
                if (found) {
                    break;
                }
                if (!pos.equals(chestPos.func_177967_a(chestFacing, 15).func_177979_c(4))) {
                    continue;
                }
                for (final EnumFacing side : sides) {
                    if (mc.field_71441_e.func_180495_p(pos.func_177972_a(side)).func_177230_c() == Blocks.field_150348_b) {
                        found = true;
                        // A stone neighbour on the firstTo side gives 1 and any other side gives
                        // -1; sides are tried east, west, north, south, and the first stone wins.
                        if (side == chestFacing.func_176746_e()) {
                            this.secondLayoutIndex = 1;
                        } else {
                            this.secondLayoutIndex = -1;
                        }
                        break;
                    }
                }
            }
            // If that block holds no stone, or none of its neighbours do, the index is 2.
            if (!found) {
                this.secondLayoutIndex = 2;
            }
        } else if (secondCount == 4) {
            // With four stones, stone 14 ahead and 4 down leads to 3 when any stone in the area
            // has a stone neighbour, and otherwise the index keeps its earlier value; no stone
            // there gives 4.
            if (mc.field_71441_e.func_180495_p(chestPos.func_177967_a(chestFacing, 14).func_177979_c(4)).func_177230_c() == Blocks.field_150348_b) {
                for (final BlockPos pos : secondArea) {
                    if (mc.field_71441_e.func_180495_p(pos).func_177230_c() == Blocks.field_150348_b) {
                        for (final EnumFacing side : sides) {
                            if (mc.field_71441_e.func_180495_p(pos.func_177972_a(side)).func_177230_c() == Blocks.field_150348_b) {
                                this.secondLayoutIndex = 3;
                                break;
                            }
                        }
                    }
                }
            } else {
                this.secondLayoutIndex = 4;
            }
        } else {
            this.secondLayoutIndex = secondCount;
        }

        final BlockPos thirdBase = chestPos.func_177967_a(chestFacing, 10).func_177979_c(3);
        final BlockPos thirdFrom = thirdBase.func_177967_a(chestFacing.func_176735_f(), 3);
        // Three blocks to each side and six back give 7 by 7 blocks.
        final BlockPos thirdTo = thirdBase.func_177967_a(chestFacing.func_176746_e(), 3).func_177967_a(chestFacing.func_176734_d(), 6);
        int thirdCount = 0;
        for (final BlockPos pos : BlockPos.func_177980_a(thirdFrom, thirdTo)) {
            if (mc.field_71441_e.func_180495_p(pos).func_177230_c() == Blocks.field_150348_b) {
                ++thirdCount;
            }
        }
        // With six stones, stone 9 ahead and 3 down picks 5, and no stone there picks 6.
        if (thirdCount == 6) {
            if (mc.field_71441_e.func_180495_p(chestPos.func_177967_a(chestFacing, 9).func_177979_c(3)).func_177230_c() == Blocks.field_150348_b) {
                this.thirdLayoutIndex = 5;
            } else {
                this.thirdLayoutIndex = 6;
            }
        } else {
            this.thirdLayoutIndex = thirdCount;
        }
    }

    private boolean checkPuzzleChest(TileEntityChest tileEntity) {
        final BlockPos pos = tileEntity.func_174877_v();
        // Reads the chest's facing from its block state under PROPERTY_NAME.
        final EnumFacing enumFacing = (EnumFacing) mc.field_71441_e.func_180495_p(pos).func_177229_b(PropertyDirection.func_177714_a(PROPERTY_NAME));
        final BlockPos front = pos.func_177967_a(enumFacing, 2);
        // A match needs iron bars two blocks ahead of the chest, air directly above them and stone
        // directly below the chest; failing any test returns false without touching state.
        if (mc.field_71441_e.func_180495_p(front).func_177230_c() != Blocks.field_150411_aY) {
            return false;
        }
        if (mc.field_71441_e.func_180495_p(front.func_177984_a()).func_177230_c() != Blocks.field_150350_a) {
            return false;
        }
        if (mc.field_71441_e.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150348_b) {
            return false;
        }
        // These are recorded only on a full match; scanStoneLayout and drawPath both read them.
        chestPos = pos;
        chestFacing = enumFacing;
        return true;
    }
}
