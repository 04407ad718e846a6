/*
 * Forwards the reply and the failure unchanged to one PublishCallback made in the constructor from
 * the host, row holder and kind.
 */
package app.comments.adapters;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply to an unpublish (kind 0) or republish (kind 1) request of a video, handed on to
 * PublishCallback, which shows the new state in the row's status text, or the server's message.
 */
public final class VideoStatusCallback implements Callback<Object> {
    public final PublishCallback publish;

    // The own-videos list that has the status menu is a PostPublisher.
    public VideoStatusCallback(VideoAdapter host, PublishViewHolder holder, int kind) {
        // The cast makes PostPublisher a precondition: building this callback for any other
        // VideoAdapter throws ClassCastException at construction, before any request.
        this.publish = new PublishCallback((PostPublisher) host, holder, kind);
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        publish.onResponse(call, response);
    }

    @Override
    public void onFailure(Call<Object> call, Throwable throwable) {
        publish.onFailure(call, throwable);
    }
}
