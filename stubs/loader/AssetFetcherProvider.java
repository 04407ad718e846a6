// Stand-in for Glide's AssetLoader.AssetFetcherFactory.
package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public interface AssetFetcherProvider {
    DataFetcher<?> buildFetcher(AssetManager assetManager, String assetPath);
}
