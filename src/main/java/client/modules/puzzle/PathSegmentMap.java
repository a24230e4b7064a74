package client.modules.puzzle;

import java.util.LinkedHashMap;

import net.minecraft.util.Vec3;

/** The silverfish path's segments, start to end, for a south-facing start; absent from the first commit, no file holds its table. */
class PathSegmentMap extends LinkedHashMap<Vec3, Vec3> {
}
