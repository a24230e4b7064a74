package CacheHost.ChestBounds.CacheHost;

import java.util.HashMap;

/** The ice paths of layer 1 by stone count; the table was lost with the hidden data. */
class ColorHolder extends HashMap<Integer, ChestBounds> {
}
