// Stand-in for the Amplitude SDK's lazily made OkHttp call factory under an app name: the client is made on the first call.
package app.analytics;

import app.http.HttpClientHolder;

import okhttp3.Call;
import okhttp3.Request;

public class LazyCallFactory implements Call.Factory {
    private final HttpClientHolder holder;

    public LazyCallFactory(HttpClientHolder holder) {
        this.holder = holder;
    }

    @Override
    public Call newCall(Request request) {
        // Asks the holder for the client on every call and casts it; a holder giving anything but
        // a Call.Factory throws ClassCastException here.
        return ((Call.Factory) holder.get()).newCall(request);
    }
}
