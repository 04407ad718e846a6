// Stand-in for the callback Retrofit's ExecutorCallbackCall wraps around the caller's callback; call = that call.
package http;

import rest.ExecutorCallbackCall;

public final class DelegatingCallback {
    public ExecutorCallbackCall call;
}
