// Stand-in for Retrofit's Callback as the app's obfuscated code names it: v = onResponse, s0 = onFailure.
package Lc;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface g_2<T> extends Callback<T> {
    void v(d_2<T> call, S_2<T> response);

    void s0(d_2<T> call, Throwable throwable);

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        v(new d_2<>(call), new S_2<>(response));
    }

    @Override
    default void onFailure(Call<T> call, Throwable throwable) {
        s0(new d_2<>(call), throwable);
    }
}
