package CacheHost.ChestBounds.CacheHost;

import java.awt.Color;
import java.util.HashMap;

import CacheHost.CacheHost.render.ClickListener;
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

public class ChargeIndicatorGui extends ModuleBase {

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

    private static final HashMap<Integer, ChestBounds> GolemLootOverlay = new ColorHolder();
    private static final HashMap<Integer, ChestBounds> ColorHolder = new ColorHolder();
    private static final HashMap<Integer, ChestBounds> CommandContext = new ColorHolder();

    private EnumFacing CacheRefresher = null;
    private BlockPos ChargeIndicatorGui;
    private int cachedIndex = -10;
    private int ButtonEntry = -10;
    private int lastCount = -10;

    @Override
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (mc.field_71441_e == null) return;
        if (event.phase != TickEvent.Phase.START) return;

        tickCounter++;

        if (tickCounter % 10 != 0) return;

        for (TileEntity tileEntity : mc.field_71441_e.field_147482_g) {
            if (tileEntity instanceof TileEntityChest) {
                if (tileEntity.func_174877_v().func_177956_o() == 75 && tileEntity.func_174877_v().func_177951_i(mc.field_71439_g.func_180425_c()) <= 1000.0) {
                    if (CacheHost((TileEntityChest) tileEntity)) {
                        scanStoneLayout();
                    }
                }
            }
        }
    }

    @Override
    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        if (ChargeIndicatorGui == null) return;
        if (mc.field_71441_e == null) return;
        if (CacheRefresher == null) return;

        if (GolemLootOverlay.containsKey(cachedIndex)) {
            CacheHost(GolemLootOverlay.get(cachedIndex), 1);
        }
        if (ColorHolder.containsKey(ButtonEntry)) {
            CacheHost(ColorHolder.get(ButtonEntry), 2);
        }
        if (CommandContext.containsKey(lastCount)) {
            CacheHost(CommandContext.get(lastCount), 3);
        }
    }

    @Override
    @SubscribeEvent
    public void onEntityJoin(EntityJoinWorldEvent event) {
        if (event.entity != mc.field_71439_g) return;
        ChargeIndicatorGui = null;
        CacheRefresher = null;
        cachedIndex = -10;
        ButtonEntry = -10;
        lastCount = -10;
    }

    private void CacheHost(ChestBounds fishChests, int i) {
        Vec3 vec3d;
        if (i == 1) {
            vec3d = new Vec3(ChargeIndicatorGui.func_177967_a(CacheRefresher, 22).func_177958_n(), ChargeIndicatorGui.func_177967_a(CacheRefresher, 22).func_177979_c(5).func_177956_o(), ChargeIndicatorGui.func_177967_a(CacheRefresher, 22).func_177952_p());
        } else if (i == 2) {
            vec3d = new Vec3(ChargeIndicatorGui.func_177967_a(CacheRefresher, 17).func_177958_n(), ChargeIndicatorGui.func_177967_a(CacheRefresher, 17).func_177979_c(4).func_177956_o(), ChargeIndicatorGui.func_177967_a(CacheRefresher, 17).func_177952_p());
        } else {
            vec3d = new Vec3(ChargeIndicatorGui.func_177967_a(CacheRefresher, 10).func_177958_n(), ChargeIndicatorGui.func_177967_a(CacheRefresher, 10).func_177979_c(3).func_177956_o(), ChargeIndicatorGui.func_177967_a(CacheRefresher, 10).func_177952_p());
        }
        vec3d = vec3d.func_72441_c(0.5, 0.05, 0.5);
        float f = CacheHost(CacheRefresher);
        boolean fishBoss = fishChests.CacheHost();
        Vec3 vec3d2 = new Vec3(0.0, 0.0, 0.0);
        for (int i3 = 0; i3 < fishChests.getOffsets().length; ++i3) {
            Vec3 vec3d3 = vec3d2;
            int offset = fishChests.getOffsets()[i3];
            // Steps alternate between the two axes; the starting axis depends on the bounds.
            if (fishBoss) {
                if (i3 % 2 == 0) {
                    vec3d2 = vec3d2.func_178787_e(new Vec3(0.0, 0.0, -offset));
                } else {
                    vec3d2 = vec3d2.func_178787_e(new Vec3(offset, 0.0, 0.0));
                }
            } else {
                if (i3 % 2 == 0) {
                    vec3d2 = vec3d2.func_178787_e(new Vec3(offset, 0.0, 0.0));
                } else {
                    vec3d2 = vec3d2.func_178787_e(new Vec3(0.0, 0.0, -offset));
                }
            }
            ClickListener.drawLine(vec3d3.func_178785_b(f).func_178787_e(vec3d), vec3d2.func_178785_b(f).func_178787_e(vec3d), Color.green);
        }
    }

    private float CacheHost(EnumFacing facing) {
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
        if (ChargeIndicatorGui == null) return;
        if (cachedIndex != -10) return;
        BlockPos offset = ChargeIndicatorGui.func_177967_a(CacheRefresher, 22).func_177979_c(5);
        BlockPos offset2 = offset.func_177972_a(CacheRefresher.func_176735_f());
        BlockPos offset3 = offset.func_177972_a(CacheRefresher.func_176746_e()).func_177967_a(CacheRefresher.func_176734_d(), 2);
        EnumFacing[] array = {EnumFacing.EAST, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.SOUTH};
        int firstCount = 0;
        for (final BlockPos blockPos3 : BlockPos.func_177980_a(offset2, offset3)) {
            if (mc.field_71441_e.func_180495_p(blockPos3).func_177230_c() == Blocks.field_150348_b) {
                ++firstCount;
            }
        }
        if (firstCount == 2) {
            final BlockPos down = ChargeIndicatorGui.func_177967_a(CacheRefresher, 22).func_177979_c(5).func_177972_a(CacheRefresher.func_176746_e());
            if (mc.field_71441_e.func_180495_p(down).func_177230_c() == Blocks.field_150348_b) {
                this.cachedIndex = -2;
            } else {
                this.cachedIndex = 2;
            }
        } else {
            this.cachedIndex = firstCount;
        }

        final BlockPos down2 = ChargeIndicatorGui.func_177967_a(CacheRefresher, 17).func_177979_c(4);
        final BlockPos offset4 = down2.func_177967_a(CacheRefresher.func_176735_f(), 2);
        final BlockPos offset5 = down2.func_177967_a(CacheRefresher.func_176746_e(), 2).func_177967_a(CacheRefresher.func_176734_d(), 4);
        int secondCount = 0;
        final Iterable<BlockPos> allInBox2 = BlockPos.func_177980_a(offset4, offset5);
        for (final BlockPos blockPos4 : allInBox2) {
            if (mc.field_71441_e.func_180495_p(blockPos4).func_177230_c() == Blocks.field_150348_b) {
                ++secondCount;
            }
        }
        if (secondCount == 2) {
            boolean found = false;
            for (final BlockPos blockPos5 : allInBox2) {
                if (mc.field_71441_e.func_180495_p(blockPos5).func_177230_c() != Blocks.field_150348_b) {
                    continue;
                }
                if (found) {
                    break;
                }
                if (!blockPos5.equals(ChargeIndicatorGui.func_177967_a(CacheRefresher, 15).func_177979_c(4))) {
                    continue;
                }
                for (final EnumFacing facing : array) {
                    if (mc.field_71441_e.func_180495_p(blockPos5.func_177972_a(facing)).func_177230_c() == Blocks.field_150348_b) {
                        found = true;
                        if (facing == CacheRefresher.func_176746_e()) {
                            this.ButtonEntry = 1;
                        } else {
                            this.ButtonEntry = -1;
                        }
                        break;
                    }
                }
            }
            if (!found) {
                this.ButtonEntry = 2;
            }
        } else if (secondCount == 4) {
            if (mc.field_71441_e.func_180495_p(ChargeIndicatorGui.func_177967_a(CacheRefresher, 14).func_177979_c(4)).func_177230_c() == Blocks.field_150348_b) {
                for (final BlockPos blockPos7 : allInBox2) {
                    if (mc.field_71441_e.func_180495_p(blockPos7).func_177230_c() == Blocks.field_150348_b) {
                        for (final EnumFacing facing3 : array) {
                            if (mc.field_71441_e.func_180495_p(blockPos7.func_177972_a(facing3)).func_177230_c() == Blocks.field_150348_b) {
                                this.ButtonEntry = 3;
                                break;
                            }
                        }
                    }
                }
            } else {
                this.ButtonEntry = 4;
            }
        } else {
            this.ButtonEntry = secondCount;
        }

        final BlockPos down3 = ChargeIndicatorGui.func_177967_a(CacheRefresher, 10).func_177979_c(3);
        final BlockPos offset6 = down3.func_177967_a(CacheRefresher.func_176735_f(), 3);
        final BlockPos offset7 = down3.func_177967_a(CacheRefresher.func_176746_e(), 3).func_177967_a(CacheRefresher.func_176734_d(), 6);
        int thirdCount = 0;
        for (final BlockPos blockPos8 : BlockPos.func_177980_a(offset6, offset7)) {
            if (mc.field_71441_e.func_180495_p(blockPos8).func_177230_c() == Blocks.field_150348_b) {
                ++thirdCount;
            }
        }
        if (thirdCount == 6) {
            if (mc.field_71441_e.func_180495_p(ChargeIndicatorGui.func_177967_a(CacheRefresher, 9).func_177979_c(3)).func_177230_c() == Blocks.field_150348_b) {
                this.lastCount = 5;
            } else {
                this.lastCount = 6;
            }
        } else {
            this.lastCount = thirdCount;
        }
    }

    private boolean CacheHost(TileEntityChest tileEntity) {
        final BlockPos pos = tileEntity.func_174877_v();
        final EnumFacing enumFacing = (EnumFacing) mc.field_71441_e.func_180495_p(pos).func_177229_b(PropertyDirection.func_177714_a(PROPERTY_NAME));
        final BlockPos front = pos.func_177967_a(enumFacing, 2);
        if (mc.field_71441_e.func_180495_p(front).func_177230_c() != Blocks.field_150411_aY) {
            return false;
        }
        if (mc.field_71441_e.func_180495_p(front.func_177984_a()).func_177230_c() != Blocks.field_150350_a) {
            return false;
        }
        if (mc.field_71441_e.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150348_b) {
            return false;
        }
        ChargeIndicatorGui = pos;
        CacheRefresher = enumFacing;
        return true;
    }
}
