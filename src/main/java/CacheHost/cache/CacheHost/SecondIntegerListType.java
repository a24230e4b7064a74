/*
 * A second List<Integer> token bound to a CacheOwner; the stored owner does not affect the type
 * captured.
 */
package CacheHost.cache.CacheHost;

import com.google.common.reflect.TypeToken;

import java.util.List;

/**
 * Concrete subclass so TypeToken can recover List<Integer> at runtime; a generic parameter here
 * would be erased.
 */
class SecondIntegerListType extends TypeToken<List<Integer>> {

    final CacheOwner cacheOwner;

    SecondIntegerListType(CacheOwner cacheOwner) {
        this.cacheOwner = cacheOwner;
    }
}
