package app.comments.adapters;

import Lc.S_2;
import Lc.d_2;
import Lc.g_2;

import android.widget.Toast;

import com.dorrebex.aima.Model_Apis.ApiResponse;

/**
 * Handles the reply to an unpublish or republish request and updates the row's status text.
 */
public final class PublishCallback implements g_2 {

    // 0 unpublishes the post, anything else publishes it again.
    private final int kind;
    private final PostPublisher host;
    private final PublishViewHolder holder;

    public PublishCallback(PostPublisher host, PublishViewHolder holder,int kind) {
        this.kind = kind;
        this.host = host;
        this.holder = holder;
    }

    // Response callback.
    @Override
    public void v(d_2 call, S_2 result) {
        switch (kind) {
            case 0:
                // A reply that fails the check on result.a, or has no body, is dropped without any
                // message.
                if (result.a.g()) {
                    if (result.b != null) {
                       ApiResponse apiResponse = (ApiResponse) result.b;
                        // Status is compared ignoring case; a null status throws
                        // NullPointerException.
                        if (apiResponse.getStatus().equalsIgnoreCase("success")) {
                            holder.binding.statusText.setText("Unpublished");
                        } else {
                            // Any other status shows the server's message and leaves the status
                            // text as it was.
                            Toast.makeText(host.context, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            break;

            default:
                // Same checks as the unpublish case, with a different label on success.
                if (result.a.g()) {
                    if (result.b != null) {
                        ApiResponse apiResponse = (ApiResponse) result.b;
                        if (apiResponse.getStatus().equalsIgnoreCase("success")) {
                            holder.binding.statusText.setText("Re_Published");
                        } else {
                            Toast.makeText(host.context, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            break;
        }
    }

    // Failure callback.
    @Override
    public void s0(d_2 call, Throwable throwable) {
        // Both kinds show the same toast with the error's localized message.
        switch (kind) {
            case 0:
                Toast.makeText(host.context, throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(host.context, throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
               break;
        }

    }
}
