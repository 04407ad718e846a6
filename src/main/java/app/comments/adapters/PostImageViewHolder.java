/*
 * Wraps one grid item view. PostImageAdapter assigns its ListenerHub binding right after creating
 * it.
 */
package app.comments.adapters;

import androidx.recyclerview.widget.RecyclerView;
import app.listeners.ListenerHub;

import android.view.View;

public final class PostImageViewHolder extends RecyclerView.ViewHolder {
    public ListenerHub binding;

    public PostImageViewHolder(View itemView) {
        super(itemView);
    }
}
