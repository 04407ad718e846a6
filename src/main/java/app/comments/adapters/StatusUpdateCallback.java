package app.comments.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Model_Apis.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to a delete request (status "Restricted") of a post (kind 0, a PostsFragment
 * host) or a video (kind 1, a VideoAdapter host): on success it tells the user the item goes away
 * in a few hours, otherwise it shows the server's message.
 */
public final class StatusUpdateCallback implements Callback {
    public final RecyclerView.Adapter host;
    public final int kind;

    public StatusUpdateCallback(RecyclerView.Adapter host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    private Activity activity() {
        return kind == 0 ? ((PostsFragment) host).activity : ((VideoAdapter) host).context;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        ApiResponse body = (ApiResponse) response.body();
        Activity activity = activity();
        if ("success".equalsIgnoreCase(body.getStatus())) {
            new AlertDialog.Builder(activity).setTitle("Request Submitted")
                    .setMessage("Your post will delete automatically after few hours.")
                    .setPositiveButton("Okay", null).show();
        } else {
            Toast.makeText(activity, body.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        Toast.makeText(activity(), throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
}
