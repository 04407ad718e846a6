/*
 * Fills one row's name and picture from a UserDetails response. It checks for HTTP success, a body
 * and a "success" status compared ignoring case. Any other outcome, failure included, returns
 * without touching the views.
 */
package callbacks;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrebex.aima.Model_Apis.UserDetails;
import com.dorrebex.aima.Models.UserModel;
import com.dorrebex.aima.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A user's name and picture from the server, for a row (a post's uploader, a follower); a failed
 * lookup leaves the row as it is.
 */
public final class UserRowCallback implements Callback<UserDetails> {
    public final Activity activity;
    public final TextView name;
    public final ImageView image;

    public UserRowCallback(Activity activity, TextView name, ImageView image) {
        this.activity = activity;
        this.name = name;
        this.image = image;
    }

    @Override
    public void onResponse(Call<UserDetails> call, Response<UserDetails> response) {
        UserDetails details = response.body();
        if (!response.isSuccessful() || details == null || !"success".equalsIgnoreCase(details.getStatus())) {
            return;
        }
        UserModel user = details.getData();
        // Once the status is success the data is used without a null check, so success is taken to
        // mean a user is present.
        name.setText(user.getName());
        // Glide rejects loads tied to a destroyed activity, hence the isDestroyed check; the name
        // is still set in that case.
        if (user.getImage() != null && !user.getImage().isEmpty() && !activity.isDestroyed()) {
            Glide.with(activity).load(user.getImage()).placeholder(R.drawable.profile_placeholder).into(image);
        }
    }

    /**
     * Failures are ignored, leaving the row as it was.
     */
    @Override
    public void onFailure(Call<UserDetails> call, Throwable throwable) {
    }
}
