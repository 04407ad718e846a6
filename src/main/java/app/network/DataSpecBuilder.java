/*
 * The Uri is fixed when the builder is made through forUri, because the constructor is private;
 * the listener is a public field set afterwards and may stay null.
 */
package app.network;

import android.net.Uri;

/**
 * Collects the Uri and listener of a data source before it is built.
 */
public final class DataSpecBuilder {
    public final Uri uri;
    public DataSourceListener listener;

    private DataSpecBuilder(Uri uri) {
        this.uri = uri;
    }

    public static DataSpecBuilder forUri(Uri uri) {
        return new DataSpecBuilder(uri);
    }
}
