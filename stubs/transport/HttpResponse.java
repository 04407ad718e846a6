// Stand-in for the Dropbox SDK's HttpRequestor.Response: status code, body stream and reply headers.
package transport;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public final class HttpResponse {

    public final int statusCode;
    public final InputStream body;
    public final Map<String, List<String>> headers;

    public HttpResponse(int statusCode, InputStream body, Map<String, List<String>> headers) {
        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
    }
}
