// Stand-in for Glide's DiskCacheStrategy under another name.
package caching;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class DiskCachePolicy extends DiskCacheStrategy {
    public static final DiskCachePolicy SELECTED = new DiskCachePolicy();

    private DiskCachePolicy() {
        super();
    }
}
