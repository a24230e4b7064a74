/*
 * Declares a host with a block position, width, height, child hosts, and a per-world match check.
 */
package CacheHost.blocks.CacheHost.CacheHost;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public interface ScreenHost {
    boolean matches(World world);

    ScreenHost[] getChildren();

    BlockPos getPos();

    int getWidth();

    int getHeight();
}
