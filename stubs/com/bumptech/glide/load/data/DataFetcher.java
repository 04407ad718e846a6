// Stand-in for Glide's DataFetcher (the type an asset fetcher factory returns).
package com.bumptech.glide.load.data;

public interface DataFetcher<T> {
}
