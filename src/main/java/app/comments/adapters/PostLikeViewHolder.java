/*
 * Holds one post row. Its binding, set after construction, exposes the like button and the likes
 * count text.
 */
package app.comments.adapters;

import androidx.recyclerview.widget.RecyclerView;
import postbinding.PostLikeBinding;

import android.view.View;

public final class PostLikeViewHolder extends RecyclerView.ViewHolder {
    public PostLikeBinding binding;

    public PostLikeViewHolder(View itemView) {
        super(itemView);
    }
}
