/*
 * Shared static set of registry entries, open to any class in the package.
 */
package CacheHost.ChestBounds;

import java.util.HashSet;
import java.util.Set;

class Registry {
    static Set<RegistryEntry> ids = new HashSet<>();
}
