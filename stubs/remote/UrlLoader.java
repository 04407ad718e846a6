// Stand-in for Glide's HttpGlideUrlLoader: built over a model cache.
package remote;

import loader.Loader;

public class UrlLoader implements Loader {
    private final Object modelCache;

    public UrlLoader(Object modelCache) {
        this.modelCache = modelCache;
    }
}
