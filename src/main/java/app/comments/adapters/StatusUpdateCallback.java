/*
 * Forwards the reply and the failure unchanged to one ResponseHandler built in the constructor
 * from the host and kind, so all handling lives there.
 */
package app.comments.adapters;

import androidx.recyclerview.widget.RecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply to a delete request (status "Restricted") of a post (kind 0, a PostHost) or a video
 * (kind 1, a VideoHost), handed on to ResponseHandler of the same kind.
 */
public final class StatusUpdateCallback implements Callback<Object> {
    public final ResponseHandler handler;

    public StatusUpdateCallback(RecyclerView.Adapter host, int kind) {
        // The host is passed on as a plain adapter; ResponseHandler gets it together with the
        // kind.
        this.handler = new ResponseHandler(host, kind);
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        handler.onResponse(call, response);
    }

    @Override
    public void onFailure(Call<Object> call, Throwable throwable) {
        handler.onFailure(call, throwable);
    }
}
