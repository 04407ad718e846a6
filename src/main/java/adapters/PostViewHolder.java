/*
 * Finds the row's like button and label once, when the holder is made, so each bind reuses them
 * through binding instead of searching the row again.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.dorrebex.aima.R;
import com.like.LikeButton;

/**
 * Row holder of a post with a like button and the label beside it; ListenerHub kind 9 sets both
 * from the user's like node.
 */
public final class PostViewHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public PostViewHolder(View itemView) {
        super(itemView);
        binding = new Binding(itemView);
    }

    /** The like views of the row. */
    public static final class Binding {
        public final LikeButton likeButton;
        public final TextView likeLabel;

        Binding(View root) {
            // If the row layout lacks postLike or postLikeText, findViewById leaves that field
            // null.
            likeButton = root.findViewById(R.id.postLike);
            likeLabel = root.findViewById(R.id.postLikeText);
        }
    }
}
