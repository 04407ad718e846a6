package app.network;

import Lc.d_2;
import retrofit2.Call;

/**
 * Untyped name of the app's API call (Lc.d_2), as KindHolder receives it.
 */
public class ApiCall extends d_2<Object> {
    public ApiCall(Call<Object> delegate) {
        super(delegate);
    }
}
