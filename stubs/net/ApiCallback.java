// Stand-in for Retrofit's Callback under the name net.ApiCallback (untyped).
package net;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface ApiCallback extends Callback<Object> {
    void onResponse(ApiCall call, ApiResponseWrapper response);

    void onFailure(ApiCall call, Throwable throwable);

    @Override
    default void onResponse(Call<Object> call, Response<Object> response) {
        onResponse(new ApiCall(call), new ApiResponseWrapper(response));
    }

    @Override
    default void onFailure(Call<Object> call, Throwable throwable) {
        onFailure(new ApiCall(call), throwable);
    }
}
