// Stand-in for Retrofit's Call under the name net.ApiCall (untyped).
package net;

import Lc.d_2;
import retrofit2.Call;

public class ApiCall extends d_2<Object> {
    public ApiCall(Call<Object> delegate) {
        super(delegate);
    }
}
