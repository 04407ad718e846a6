/*
 * Wraps one inflated view as a RecyclerView holder whose comment-item binding is assigned after
 * construction.
 */
package app.comments.adapters;

import androidx.recyclerview.widget.RecyclerView;
import commentbinding.CommentItemBinding;

import android.view.View;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public CommentItemBinding binding;
    public ListItemViewHolder(View itemView) {
        super(itemView);
    }
}
