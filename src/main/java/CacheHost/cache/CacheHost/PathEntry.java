package CacheHost.cache.CacheHost;

import com.google.common.reflect.TypeToken;

import java.util.List;

/**
 * Keep the type argument concrete; TypeToken reads List<String> from this declaration, not from
 * erased instances.
 */
class PathEntry extends TypeToken<List<String>> {

    final CacheOwner cacheOwner;

    PathEntry(CacheOwner cacheOwner) {
        this.cacheOwner = cacheOwner;
    }
}
