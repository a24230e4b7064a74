package CacheHost.ChestBounds;

import java.util.HashSet;
import java.util.Set;

class Registry {
    static Set<ChestBounds> ids = new HashSet<>();
}
