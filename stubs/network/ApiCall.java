// Stand-in for Retrofit's Call under the name network.ApiCall; the type ApiService's methods return.
package network;

import Lc.d_2;
import retrofit2.Call;

public class ApiCall<T> extends d_2<T> {
    public ApiCall(Call<T> delegate) {
        super(delegate);
    }
}
