/*
 * Extends DataSpec with a listener and headers; the constructor reads the builder's uri and
 * listener once, so later changes to the builder are not seen.
 */
package app.network;

import java.util.Map;

/**
 * A data source read over HTTP with the given request headers.
 */
public class HttpDataSource extends DataSpec {
    public final DataSourceListener listener;
    public final Map<String, String> headers;

    public HttpDataSource(DataSpecBuilder builder, Map<String, String> headers) {
        super(builder.uri);
        this.listener = builder.listener;
        // The map is kept by reference, so later changes the caller makes to it show through.
        this.headers = headers;
    }
}
