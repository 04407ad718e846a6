// Stand-in for Glide's AssetUriLoader: loads file:///android_asset/ paths through the given fetcher factory.
package loader;

import android.content.res.AssetManager;

/**
 * Has no handles or buildLoadData, unlike Glide's AssetUriLoader.
 */
public class AssetLoader implements Loader {
    private final int kind;
    private final AssetManager assetManager;
    private final AssetFetcherProvider fetcherProvider;

    public AssetLoader(int kind, AssetManager assetManager, AssetFetcherProvider fetcherProvider) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.fetcherProvider = fetcherProvider;
    }
}
