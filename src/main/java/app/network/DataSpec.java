/*
 * Immutable holder of a single Uri; subclasses such as HttpDataSource add the details of how it is
 * read.
 */
package app.network;

import android.net.Uri;

/**
 * Where a media source reads its data from.
 */
public class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
