package app.comments.adapters;

import B0.w0_2;

import android.view.View;

import layouts.CommentBinding;

/**
 * The binding starts null; MapPointerAdapter.k assigns it before returning the holder.
 */
public final class MapPointerViewHolder extends w0_2 {
    public CommentBinding binding;

    public MapPointerViewHolder(View view) {
        super(view);
    }
}
