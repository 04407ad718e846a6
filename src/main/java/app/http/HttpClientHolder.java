// Stand-in for Kotlin's lazy value (SynchronizedLazyImpl) under an app name: provider makes the value once, on the first get.
package app.http;

import app.support.IndexedProvider;

public class HttpClientHolder {
    public static final int DEFAULT_MODE = 0;

    public int mode;
    public IndexedProvider provider;
    private Object value;
    private boolean made;

    /**
     * Synchronized, so concurrent first calls run provider only once; every later call returns the
     * stored value, null included.
     */
    public synchronized Object get() {
        if (!made) {
            value = provider.get();
            made = true;
            // Cleared after its one use, so whatever it holds can be collected; provider must be
            // set before the first get.
            provider = null;
        }
        return value;
    }
}
