// Stand-in for Glide's DiskCacheStrategy. Every strategy the app names keeps fetched data, so the loader always uses its disk cache.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();

    protected DiskCacheStrategy() {
    }
}
