// Stand-in for Glide's DiskCacheStrategy under another name.
package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CacheStrategy extends DiskCacheStrategy {
    public static final CacheStrategy DEFAULT = new CacheStrategy();

    private CacheStrategy() {
        super();
    }
}
