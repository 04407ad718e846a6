package tasks;

import com.bumptech.glide.Glide;
import com.dorrebex.aima.Model_Apis.UserDetails;
import com.dorrebex.aima.Models.UserModel;

import app.comments.adapters.CommentViewHolder;

/**
 * Kind 17: the commenter's details for one comment row (holder): shows the commenter's name and
 * picture. A failed lookup leaves the row as it is. Kind 27 is the user list's placeholder in the
 * adapter's service slot and takes no calls.
 */
public final class AsyncCommentAdapter implements Lc.g_2 {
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
    public void v(Lc.d_2 call, Lc.S_2 response) {
        if (!response.a.g() || response.b == null) {
            return;
        }
        UserDetails details = (UserDetails) response.b;
        UserModel user = details.getData();
        if (!"success".equalsIgnoreCase(details.getStatus()) || user == null) {
            return;
        }
        holder.binding.nameText.setText(user.getName());
        if (user.getImage() != null && !user.getImage().isEmpty()) {
            Glide.with(holder.a.getContext()).load(user.getImage()).placeholder(2131231251)
                    .into(holder.binding.commenterImage);
        }
    }

    @Override
    public void s0(Lc.d_2 call, Throwable throwable) {
    }
}
