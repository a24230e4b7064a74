package CacheHost.cache.CacheHost;

/**
 * The owner of the cached lists whose element types the type tokens capture.
 */
class CacheOwner {
}
