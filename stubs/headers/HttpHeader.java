// Stand-in for the Dropbox SDK's HttpRequestor.Header: one request header, name and value.
package headers;

public final class HttpHeader {

    public final String key;
    public final String value;

    public HttpHeader(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
