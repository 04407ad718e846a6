/*
 * Row holder for comment items; its binding is null until MultiViewAdapter.onCreateViewHolder
 * assigns it after construction.
 */
package app.comments.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import comments.CommentItemBinding;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public CommentItemBinding binding;

    public CommentViewHolder(View view) {
        super(view);
    }
}
