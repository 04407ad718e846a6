// Stand-in for Retrofit's Response under the name http.CallResponse: raw and body.
package http;

import Lc.RawResponse;
import Lc.S_2;
import retrofit2.Response;

public class CallResponse<T> extends S_2<T> {
    public final RawResponse raw;
    public final T body;

    public CallResponse(Response<T> response) {
        super(response);
        this.raw = a;
        this.body = b;
    }
}
