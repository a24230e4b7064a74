package CacheHost.ChestBounds.CacheHost;

import java.util.HashMap;

/** The ice paths of a layer by stone count; the tables of the three layers were lost with the hidden data. */
class ColorHolder extends HashMap<Integer, ChestBounds> {
}
