/*
 * A List<String> type token holding a reference to the CacheOwner it was created for.
 */
package CacheHost.cache.CacheHost;

import com.google.common.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing with a concrete argument lets TypeToken read List<String> from the superclass
 * signature at runtime despite erasure.
 */
class StringListType extends TypeToken<List<String>> {

    final CacheOwner cacheOwner;

    StringListType(CacheOwner cacheOwner) {
        this.cacheOwner = cacheOwner;
    }
}
