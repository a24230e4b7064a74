package CacheHost.ChestBounds.CacheHost;

import java.util.HashMap;

/** The ice paths of layer 2 by stone count; the table was lost with the hidden data. */
class ColorHolderMap extends HashMap<Integer, ChestBounds> {
}
