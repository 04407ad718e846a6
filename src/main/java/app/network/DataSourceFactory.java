/*
 * One factory method turns a Uri, request headers and a transfer listener into a DataSpec.
 */
package app.network;

import android.net.Uri;

import java.util.HashMap;

/**
 * Makes the data source of a Uri.
 */
public interface DataSourceFactory {
    DataSpec createDataSource(Uri uri, HashMap<?, ?> headers, DataSourceListener listener);
}
