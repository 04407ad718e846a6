// Stand-in for the Dropbox SDK's DbxRequestUtil: an unauthenticated POST, the request id of a reply, a JSON reply read by a serializer.
package net;

import headers.HttpHeader;
import http.RequestConfig;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import transport.HttpResponse;

public final class RequestUtil {

    /**
     * The config is ignored and HttpURLConnection is used directly; the Dropbox SDK sends through
     * the config's HttpRequestor and adds its client identifier to the User-Agent.
     */
    public static HttpResponse postNoAuth(RequestConfig config, String sdkUserAgentIdentifier, String host, String path,
            byte[] body, List<?> headers) throws NetworkException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("https://" + host + "/" + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            if (sdkUserAgentIdentifier != null) {
                connection.setRequestProperty("User-Agent", sdkUserAgentIdentifier);
            }
            for (Object item : headers) {
                HttpHeader header = (HttpHeader) item;
                connection.addRequestProperty(header.key, header.value);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            InputStream stream = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (stream == null) {
                stream = InputStream.nullInputStream();
            }
            return new HttpResponse(status, stream, connection.getHeaderFields());
        } catch (IOException e) {
            NetworkException failure = new NetworkException();
            failure.initCause(e);
            throw failure;
        }
    }

    public static String requestId(HttpResponse response, String headerName) {
        for (Map.Entry<String, List<String>> entry : response.headers.entrySet()) {
            if (headerName.equalsIgnoreCase(entry.getKey()) && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }

    public static <T> T readJson(Function<InputStream, T> serializer, HttpResponse response) {
        return serializer.apply(response.body);
    }
}
