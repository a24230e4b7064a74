package CacheHost.ChestBounds.CacheHost;

import java.util.HashMap;

/** The ice paths of layer 3 by stone count; the table was lost with the hidden data. */
class CommandContextMap extends HashMap<Integer, ChestBounds> {
}
