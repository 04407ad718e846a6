// Stand-in for Retrofit's Response under the name network.ApiResponseWrapper: rawResponse and body.
package network;

import Lc.RawResponse;
import Lc.S_2;
import retrofit2.Response;

public class ApiResponseWrapper<T> extends S_2<T> {
    public final RawResponse rawResponse;
    public final T body;

    public ApiResponseWrapper(Response<T> response) {
        super(response);
        this.rawResponse = a;
        this.body = b;
    }
}
