// Stand-in for OkHttp's Response as the app's obfuscated code reads it: g() = isSuccessful(), c = message.
package Lc;

public final class RawResponse {
    public final String c;
    private final boolean successful;

    public RawResponse(okhttp3.Response response) {
        this.c = response.message();
        this.successful = response.isSuccessful();
    }

    public boolean g() {
        return successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public String getMessage() {
        return c;
    }
}
