/*
 * Handles the Retrofit reply to a user-details lookup by writing the returned name and picture
 * into one comment row's views.
 */
package tasks;

import com.bumptech.glide.Glide;
import com.dorrebex.aima.Model_Apis.UserDetails;
import com.dorrebex.aima.Models.UserModel;

import app.comments.adapters.CommentViewHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Kind 17: the commenter's details for one comment row (holder): shows the commenter's name and
 * picture. A failed lookup leaves the row as it is. Kind 27 is the user list's placeholder in the
 * adapter's service slot and takes no calls.
 */
public final class AsyncCommentAdapter implements Callback {
    public final int kind;
    public final Object adapter;
    public final CommentViewHolder holder;

    public AsyncCommentAdapter(int kind) {
        this(kind, null, null, false);
    }

    public AsyncCommentAdapter(int kind, Object adapter, CommentViewHolder holder, boolean unused) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A non-2xx reply or an empty body returns here, as does a body whose status is not
        // "success" (case ignored) or that carries no user; in each case the row keeps what it
        // showed.
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        UserDetails details = (UserDetails) response.body();
        UserModel user = details.getData();
        if (!"success".equalsIgnoreCase(details.getStatus()) || user == null) {
            return;
        }
        holder.binding.nameText.setText(user.getName());
        // A missing or empty image URL skips Glide, so the row keeps its current picture; the name
        // is set either way, even when it is null.
        if (user.getImage() != null && !user.getImage().isEmpty()) {
            Glide.with(holder.itemView.getContext()).load(user.getImage()).placeholder(2131231251)
                    .into(holder.binding.commenterImage);
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
    }
}
