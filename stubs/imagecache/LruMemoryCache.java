// Stand-in for Picasso's LruCache under a renamed package: a memory cache of the given size.
package imagecache;

import android.util.LruCache;

public class LruMemoryCache extends LruCache<String, Object> {
    /**
     * maxSize counts entries here, not bitmap bytes as in Picasso.
     */
    public LruMemoryCache(int maxSize) {
        super(maxSize);
    }
}
