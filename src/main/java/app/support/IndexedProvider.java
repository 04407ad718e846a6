// Stand-in for R8-merged provider lambdas under an app name; kind 2 makes the Amplitude SDK's OkHttp client.
package app.support;

import okhttp3.OkHttpClient;

/**
 * get() builds a new OkHttpClient on every call when kind is 2 and throws IllegalStateException
 * for any other kind, so an instance only works if it was made with kind 2.
 */
public class IndexedProvider {
    public final int kind;

    public IndexedProvider(int kind) {
        this.kind = kind;
    }

    public Object get() {
        if (kind == 2) {
            return new OkHttpClient();
        }
        throw new IllegalStateException("No provider of kind " + kind);
    }
}
