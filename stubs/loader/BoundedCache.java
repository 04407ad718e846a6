// Stand-in for Glide's LruCache used as a model cache: holds at most maxSize entries.
package loader;

/**
 * Only stores maxSize; no put, get or eviction as in Glide's LruCache.
 */
public class BoundedCache {
    private final long maxSize;

    public BoundedCache(long maxSize) {
        this.maxSize = maxSize;
    }
}
