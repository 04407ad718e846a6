// Stand-in for Retrofit's Response under the name http.ApiResponse.
package http;

import Lc.S_2;
import retrofit2.Response;

public class ApiResponse<T> extends S_2<T> {
    public ApiResponse(Response<T> response) {
        super(response);
    }
}
