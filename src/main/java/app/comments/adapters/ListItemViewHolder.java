package app.comments.adapters;

import B0.w0_2;
import commentbinding.CommentItemBinding;

import android.view.View;

/**
 * Comment row holder; binding is set after construction.
 */
public final class ListItemViewHolder extends w0_2 {
    public CommentItemBinding binding;
    public ListItemViewHolder(View itemView) {
        super(itemView);
    }
}
