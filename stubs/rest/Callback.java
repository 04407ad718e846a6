// Stand-in for Retrofit's Callback under the name rest.Callback (untyped).
package rest;

public interface Callback extends retrofit2.Callback<Object> {
    void onResponse(ExecutorCallbackCall call, Response response);

    void onFailure(ExecutorCallbackCall call, Throwable throwable);
}
