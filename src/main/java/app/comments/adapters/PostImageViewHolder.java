package app.comments.adapters;

import B0.w0_2;
import app.listeners.ListenerHub;

import android.view.View;

/**
 * Grid item holder; binding stays null until the adapter sets it.
 */
public final class PostImageViewHolder extends w0_2 {
    public ListenerHub binding;

    public PostImageViewHolder(View itemView) {
        super(itemView);
    }
}
