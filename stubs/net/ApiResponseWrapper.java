// Stand-in for Retrofit's Response under the name net.ApiResponseWrapper: raw (g(), c) and body.
package net;

import Lc.RawResponse;
import Lc.S_2;
import retrofit2.Response;

public class ApiResponseWrapper extends S_2<Object> {
    public final RawResponse raw;
    public final Object body;

    public ApiResponseWrapper(Response<Object> response) {
        super(response);
        this.raw = a;
        this.body = b;
    }
}
