package callbacks;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrebex.aima.Model_Apis.UserDetails;
import com.dorrebex.aima.Models.UserModel;
import com.dorrebex.aima.R;

/**
 * A user's name and picture from the server, for a row (a post's uploader, a follower); a failed
 * lookup leaves the row as it is.
 */
public final class UserRowCallback implements Lc.g_2<UserDetails> {
    public final Activity activity;
    public final TextView name;
    public final ImageView image;

    public UserRowCallback(Activity activity, TextView name, ImageView image) {
        this.activity = activity;
        this.name = name;
        this.image = image;
    }

    @Override
    public void v(Lc.d_2<UserDetails> call, Lc.S_2<UserDetails> response) {
        UserDetails details = response.b;
        if (!response.a.g() || details == null || !"success".equalsIgnoreCase(details.getStatus())) {
            return;
        }
        UserModel user = details.getData();
        name.setText(user.getName());
        if (user.getImage() != null && !user.getImage().isEmpty() && !activity.isDestroyed()) {
            Glide.with(activity).load(user.getImage()).placeholder(R.drawable.profile_placeholder).into(image);
        }
    }

    @Override
    public void s0(Lc.d_2<UserDetails> call, Throwable throwable) {
    }
}
