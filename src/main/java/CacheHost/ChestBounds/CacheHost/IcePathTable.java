package CacheHost.ChestBounds.CacheHost;

import java.util.HashMap;

/** The ice paths of a layer by stone count; absent from the first commit, no file holds the three layers' tables. */
class IcePathTable extends HashMap<Integer, IcePath> {
}
