// Stand-in for Retrofit's Call under the name http.ApiCall.
package http;

import Lc.d_2;
import retrofit2.Call;

public class ApiCall<T> extends d_2<T> {
    public ApiCall(Call<T> delegate) {
        super(delegate);
    }
}
