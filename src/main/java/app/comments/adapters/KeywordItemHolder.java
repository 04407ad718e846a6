/*
 * Holds one keyword row view; its CommentItemBinding starts null and is filled in by
 * KeywordAdapter.onCreateViewHolder.
 */
package app.comments.adapters;

import app.comments.binding.CommentItemBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class KeywordItemHolder extends RecyclerView.ViewHolder {
    public CommentItemBinding binding;

    public KeywordItemHolder(View itemView) {
        super(itemView);
    }
}
