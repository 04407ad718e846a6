// Stand-in for Retrofit's Callback under the name http.SideSheetCallback.
package http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface SideSheetCallback<T> extends Callback<T> {
    void onResponse(ApiCall<T> call, CallResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable throwable);

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        onResponse(new ApiCall<>(call), new CallResponse<>(response));
    }

    @Override
    default void onFailure(Call<T> call, Throwable throwable) {
        onFailure(new ApiCall<>(call), throwable);
    }
}
