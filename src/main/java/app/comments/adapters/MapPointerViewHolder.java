/*
 * Row holder for map pointer items; its binding stays null until
 * MapPointerAdapter.onCreateViewHolder sets it.
 */
package app.comments.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import layouts.CommentBinding;

public final class MapPointerViewHolder extends RecyclerView.ViewHolder {
    public CommentBinding binding;

    public MapPointerViewHolder(View view) {
        super(view);
    }
}
