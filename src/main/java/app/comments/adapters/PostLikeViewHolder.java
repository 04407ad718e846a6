package app.comments.adapters;

import B0.w0_2;
import postbinding.PostLikeBinding;

import android.view.View;

/**
 * Row holder for a post with a like button; binding is assigned after construction.
 */
public final class PostLikeViewHolder extends w0_2 {
    public PostLikeBinding binding;

    public PostLikeViewHolder(View itemView) {
        super(itemView);
    }
}
