/*
 * Keeps one shared Retrofit instance set up for the API and hands out service proxies from it.
 * getClient reads the URL setting on every call and rebuilds the shared instance only when the
 * normalized URL differs. A client or proxy that a caller keeps holds on to the URL it was built
 * with, so callers should go through getClient to follow changes. Methods that return ApiCall go
 * through ApiCallAdapterFactory, and their callbacks run through MainLooperExecutor.
 */
package com.dorrebex.aima.Model_Apis;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import network.ApiCall;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the app's API. The base URL comes from the system property
 * aima.api.url (default http://127.0.0.1:8086/); answers are handed to callbacks on the main
 * looper, as Retrofit does on Android.
 */
public class RetrofitClient {
    public static final String URL_SETTING = "aima.api.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:8086/";

    private static RetrofitClient client;

    private final String baseUrl;
    private final Retrofit retrofit;

    private RetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        this.retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new ApiCallAdapterFactory())
                .callbackExecutor(new MainLooperExecutor())
                .build();
    }

    // Built again when the setting has changed since the last call.
    public static synchronized RetrofitClient getClient() {
        String url = System.getProperty(URL_SETTING, DEFAULT_URL);
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        // The comparison uses the normalized URL, so setting it with or without the slash keeps
        // the same client. synchronized stops two threads from each building one.
        if (client == null || !client.baseUrl.equals(url)) {
            client = new RetrofitClient(url);
        }
        return client;
    }

    public <S> S create(Class<S> service) {
        // The proxy is bound to this instance's base URL and does not follow later changes of the
        // setting.
        return retrofit.create(service);
    }

    public ApiService createService() {
        return create(ApiService.class);
    }

    public ApiService b() {
        // Same as createService.
        return createService();
    }

    private static final class MainLooperExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            // post always queues the command, even when execute is called on the main thread, so a
            // callback never runs inside the caller's own stack.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }

    // Lets ApiService methods return ApiCall: each wraps the Call Retrofit makes, which already
    // delivers on the callback executor.
    private static final class ApiCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit that this factory does not handle the type, so it asks
            // the next factory. A raw ApiCall with no type argument is declined as well.
            if (getRawType(returnType) != ApiCall.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            // For ApiCall<Foo> this gives Foo, the type the Gson converter parses the body into. A
            // wildcard such as ? extends Foo gives its upper bound.
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            // Builds Call<Foo> so Retrofit can be asked for the adapter it would otherwise use.
            // Passing this as the skip point keeps the lookup from returning to this factory.
            Type callType = TypeToken.getParameterized(Call.class, responseType).getType();
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Call<Object>> delivering =
                    (CallAdapter<Object, Call<Object>>) retrofit.nextCallAdapter(this, callType, annotations);
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    // Each adapted call gets its own ApiCall around the Call that the built-in
                    // adapter returns.
                    return new ApiCall<>(delivering.adapt(call));
                }
            };
        }
    }
}
