/*
 * A List<Integer> type token tied to a CacheOwner; the owner is only referenced, not part of the
 * type.
 */
package CacheHost.cache.CacheHost;

import com.google.common.reflect.TypeToken;

import java.util.List;

/**
 * Fixing List<Integer> in the superclass declaration is what lets TypeToken capture the full type.
 */
class IntegerListType extends TypeToken<List<Integer>> {

    final CacheOwner cacheOwner;

    IntegerListType(CacheOwner cacheOwner) {
        this.cacheOwner = cacheOwner;
    }
}
