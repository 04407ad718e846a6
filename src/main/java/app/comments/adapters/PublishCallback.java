/*
 * Handles the server reply to a publish or unpublish request for one row, with the constructor's
 * kind choosing the branch. On a successful reply whose body status equals "success" in any letter
 * case, the row's status text changes. A body with any other status shows its message as a short
 * toast. A network failure toasts the error's localized message in either mode.
 */
package app.comments.adapters;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.widget.Toast;

import com.dorrebex.aima.Model_Apis.ApiResponse;

public final class PublishCallback implements Callback {

    // 0 unpublishes the post, anything else publishes it again.
    private final int kind;
    /**
     * Supplies the context that every toast uses.
     */
    private final PostPublisher host;
    private final PublishViewHolder holder;

    public PublishCallback(PostPublisher host, PublishViewHolder holder,int kind) {
        this.kind = kind;
        this.host = host;
        this.holder = holder;
    }

    // Response callback.
    @Override
    public void onResponse(Call call, Response result) {
        switch (kind) {
            case 0:
                // A reply that fails result.isSuccessful(), or has no body, is dropped without any
                // message.
                if (result.isSuccessful()) {
                    if (result.body() != null) {
                       ApiResponse apiResponse = (ApiResponse) result.body();
                        if (apiResponse.getStatus().equalsIgnoreCase("success")) {
                            holder.binding.statusText.setText("Unpublished");
                        } else {
                            Toast.makeText(host.context, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            break;

            // Any kind other than 0, such as 1, takes this branch and marks the row as published
            // again.
            default:
                if (result.isSuccessful()) {
                    if (result.body() != null) {
                        ApiResponse apiResponse = (ApiResponse) result.body();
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
    public void onFailure(Call call, Throwable throwable) {
        // Both kinds show the same toast with the throwable's localized message.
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
