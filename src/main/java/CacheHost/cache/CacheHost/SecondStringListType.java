/*
 * A second List<String> token bound to a CacheOwner; the stored owner does not affect the type
 * captured.
 */
package CacheHost.cache.CacheHost;

import com.google.common.reflect.TypeToken;

import java.util.List;

/**
 * Keep the type argument concrete; TypeToken reads List<String> from this declaration, not from
 * erased instances.
 */
class SecondStringListType extends TypeToken<List<String>> {

    final CacheOwner cacheOwner;

    SecondStringListType(CacheOwner cacheOwner) {
        this.cacheOwner = cacheOwner;
    }
}
