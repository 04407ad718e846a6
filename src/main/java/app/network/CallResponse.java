package app.network;

import Lc.RawResponse;
import Lc.S_2;
import retrofit2.Response;

/**
 * Untyped API answer as KindHolder reads it: raw (g(), message) and body.
 */
public class CallResponse extends S_2<Object> {
    public final RawResponse raw;
    public final Object body;

    public CallResponse(Response<Object> response) {
        super(response);
        this.raw = a;
        this.body = b;
    }
}
