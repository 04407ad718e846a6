/*
 * Takes the raw Retrofit response for a user lookup, casts its body to UserDetails and, when every
 * check passes, writes into the holder's picture and title views. The checks come in layers: HTTP
 * success and a body, then not an admin notification, then a "success" status and user data. Any
 * failure returns early and leaves the row untouched.
 */
package callbacks;

import android.text.Html;

import com.bumptech.glide.Glide;
import com.dorrebex.aima.Model_Apis.UserDetails;
import com.dorrebex.aima.Models.NotificationModel;
import com.dorrebex.aima.Models.UserModel;

import app.comments.adapters.VideoItemHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Details of the user who caused a notification, for its row (holder): the user's picture, and
 * the title "<b>name</b> • when • type". Admin notifications keep the admin title and picture the
 * adapter set; a failed lookup leaves the row as it is.
 */
public final class NotificationUserCallback implements Callback {
    public final Object adapter;
    public final VideoItemHolder holder;
    public final NotificationModel notification;

    public NotificationUserCallback(Object adapter, VideoItemHolder holder, NotificationModel notification) {
        this.adapter = adapter;
        this.holder = holder;
        this.notification = notification;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The admin test comes before any use of the body, so admin rows keep their title even
        // when the lookup succeeds.
        if (!response.isSuccessful() || response.body() == null || "Admin".equalsIgnoreCase(notification.getNotifyBy())) {
            return;
        }
        UserDetails details = (UserDetails) response.body();
        UserModel user = details.getData();
        // Status is compared ignoring case, so "SUCCESS" also passes.
        if (!"success".equalsIgnoreCase(details.getStatus()) || user == null) {
            return;
        }
        if (user.getImage() != null && !user.getImage().isEmpty()) {
            Glide.with(holder.itemView.getContext()).load(user.getImage()).placeholder(2131231251)
                    .into(holder.binding.personImage);
        }
        // Name and type are HTML-escaped and null becomes empty, so a name like A<B shows
        // literally inside the bold tags instead of breaking the markup.
        String title = "<b>" + Html.escapeHtml(user.getName() == null ? "" : user.getName()) + "</b> • "
                + com.bumptech.glide.c_2.D(notification.getNotifyAt()) + " • "
                + Html.escapeHtml(notification.getType() == null ? "" : notification.getType());
        // fromHtml turns the b tags into bold and the escaped entities back into plain characters.
        holder.binding.titleText.setText(Html.fromHtml(title));
    }

    /**
     * Network failures are ignored; the row keeps what the adapter set.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
    }
}
