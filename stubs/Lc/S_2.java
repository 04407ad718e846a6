// Stand-in for Retrofit's Response as the app's obfuscated code reads it: a = the HTTP response, b = the body.
package Lc;

import retrofit2.Response;

public class S_2<T> {
    public final RawResponse a;
    public final T b;

    public S_2(Response<T> response) {
        this.a = new RawResponse(response.raw());
        this.b = response.body();
    }
}
