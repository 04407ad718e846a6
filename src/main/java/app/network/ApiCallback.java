package app.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Untyped API callback as KindHolder implements it: onResult for an answer, onFailure when none came.
 */
public interface ApiCallback extends Callback<Object> {
    void onResult(ApiCall call, CallResponse response);

    void onFailure(ApiCall call, Throwable throwable);

    @Override
    default void onResponse(Call<Object> call, Response<Object> response) {
        onResult(new ApiCall(call), new CallResponse(response));
    }

    @Override
    default void onFailure(Call<Object> call, Throwable throwable) {
        onFailure(new ApiCall(call), throwable);
    }
}
