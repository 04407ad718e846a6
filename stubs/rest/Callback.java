// Stand-in for Retrofit's Callback under the name rest.Callback (untyped).
package rest;

import retrofit2.Call;

public interface Callback extends retrofit2.Callback<Object> {
    void onResponse(ExecutorCallbackCall call, Response response);

    void onFailure(ExecutorCallbackCall call, Throwable throwable);

    @Override
    default void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
        onResponse(new ExecutorCallbackCall(call), new Response(response));
    }

    @Override
    default void onFailure(Call<Object> call, Throwable throwable) {
        onFailure(new ExecutorCallbackCall(call), throwable);
    }
}
