package app.comments.adapters;

import B0.w0_2;

import android.view.View;

import comments.CommentItemBinding;

/**
 * The binding starts null; the comment branch of MultiViewAdapter.k assigns it before returning
 * the holder.
 */
public final class CommentViewHolder extends w0_2 {
    public CommentItemBinding binding;

    public CommentViewHolder(View view) {
        super(view);
    }
}
