package app.comments.adapters;

import android.widget.Toast;

import com.dorrebex.aima.Model_Apis.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to an unpublish (kind 0) or republish (kind 1) request of a video and shows
 * the new state in the row's status text, or the server's message.
 */
public final class VideoStatusCallback implements Callback {
    public final VideoAdapter host;
    public final PublishViewHolder holder;
    public final int kind;

    public VideoStatusCallback(VideoAdapter host, PublishViewHolder holder, int kind) {
        this.host = host;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        ApiResponse body = (ApiResponse) response.body();
        if ("success".equalsIgnoreCase(body.getStatus())) {
            holder.binding.statusText.setText(kind == 0 ? "Unpublished" : "Re_Published");
        } else {
            Toast.makeText(host.context, body.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        Toast.makeText(host.context, throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
}
