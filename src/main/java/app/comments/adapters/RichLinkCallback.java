/*
 * Plays two roles for a post row. As a rich-link ViewListener, it switches the holder between the
 * link preview and a fallback image. As a Retrofit callback, it reports the result of a post
 * status update. PostActionDialogListener builds it with action 1 for unpublish and 2 for
 * republish, and the action picks the status label written on success. Failures and non-success
 * statuses appear as short toasts on the host activity.
 */
package app.comments.adapters;

import android.view.View;
import android.widget.Toast;

import com.dorrebex.aima.Model_Apis.ApiResponse;
import com.syrano.richlink.ViewListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RichLinkCallback implements ViewListener, Callback {
    public final int action;
    public final PostsFragment host;
    public final PostLikeViewHolder holder;

    public RichLinkCallback(PostsFragment host, PostLikeViewHolder holder, int action) {
        this.action = action;
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onError(Exception e) {
        // When the preview fails, it is hidden and postImage shows a fixed drawable instead, so
        // only the image stays visible.
        holder.binding.richLinkView.setVisibility(View.GONE);
        holder.binding.postImage.setImageDrawable(host.activity.getDrawable(2131231144));
        holder.binding.postImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(boolean passKey) {
        // The passKey flag is ignored; any success shows the preview and hides the image.
        holder.binding.richLinkView.setVisibility(View.VISIBLE);
        holder.binding.postImage.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (action) {
            case 1:
                // Both action values show the same toast with the throwable's localized message.
                Toast.makeText(host.activity, throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(host.activity, throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (action) {
            case 1:
                // Only an HTTP success with a non-null body is examined; any other response is
                // dropped without a message.
                if (response.raw().isSuccessful()) {
                    Object body = response.body();
                    if (body != null) {
                        ApiResponse apiResponse = (ApiResponse) body;
                        // A null status would throw here; any status other than "success" (case
                        // ignored) shows the server's message instead.
                        if (apiResponse.getStatus().equalsIgnoreCase("success")) {
                            holder.binding.statusText.setText("Unpublished");
                        } else {
                            Toast.makeText(host.activity, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            default:
                // Every action other than 1 lands here, including 2 from the republish choice.
                if (response.raw().isSuccessful()) {
                    Object body = response.body();
                    if (body != null) {
                        ApiResponse apiResponse = (ApiResponse) body;
                        if (apiResponse.getStatus().equalsIgnoreCase("success")) {
                            holder.binding.statusText.setText("Re_Published");
                        } else {
                            Toast.makeText(host.activity, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }
}
