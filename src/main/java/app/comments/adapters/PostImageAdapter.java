/*
 * Shows a grid of post images from a public list. onCreateViewHolder inflates grid_item rows and
 * gives each holder a ListenerHub binding. onBindViewHolder loads the post's image with Glide into
 * the holder's target view and sets a click listener built from the adapter and the post. Both
 * fields must be set before the list is shown, since each callback reads them.
 */
package app.comments.adapters;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.click.ActionClickListener;
import app.listeners.ListenerHub;
import y1.l_2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dorrebex.aima.Model_Apis.PostResponse;
import com.dorrebex.aima.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public final class PostImageAdapter extends RecyclerView.Adapter {
    public ArrayList<PostResponse.PostData> posts;
    public Activity activity;

    // Item count.
    @Override
    public int getItemCount() {
        return posts.size();
    }

    // Binds a post's image and click action to the holder.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PostImageViewHolder viewHolder = (PostImageViewHolder) holder;
        PostResponse.PostData post = posts.get(position);
        // Glide is skipped when the image is missing or the activity is destroyed, and the row
        // gets a fixed placeholder instead, so a recycled row does not keep the previous post's
        // picture.
        if (post.getImage() != null && !activity.isDestroyed()) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide
                    .with(activity.getApplicationContext())
                    .load(post.getImage())
                    .s(true))
                    .f(l_2.f))
                    .m(activity.getDrawable(R.drawable.image_placeholder)))
                    .into((RoundedImageView) viewHolder.binding.target);
        } else {
            ((RoundedImageView) viewHolder.binding.target).setImageDrawable(activity.getDrawable(R.drawable.ic_image_placeholder));
        }
        // The listener receives 14, this adapter and the post. Each bind replaces the row's
        // earlier listener, so a tap always uses the post now at that position.
        ActionClickListener action = new ActionClickListener(14, this, post);
        viewHolder.itemView.setOnClickListener(action);
    }

    // Inflates a grid item and wraps it in a holder.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.grid_item, parent, false);
        PostImageViewHolder viewHolder = new PostImageViewHolder(view);
        ListenerHub binding = ListenerHub.bind(view);
        viewHolder.binding = binding;
        return viewHolder;
    }

}
