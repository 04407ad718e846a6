/*
 * Each row is bound in onBindViewHolder from the posts list: uploader through showUploader, then
 * time, caption, image or link preview, like count and state, and for own posts the status and
 * menu; taps go to PostClickListener and PostMenuClickListener. Likes use two asynchronous paths:
 * a one-time read of likes/<postId>/<uid> sets the row's liked state, and enqueueLikeUpdate sends
 * a count change and re-enables the button once the server answers. Pages are appended with
 * addPosts or addItems, which announce only the new range.
 */
package app.comments.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import Lc.d_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import adapters.PostViewHolder;
import app.listeners.ListenerHub;
import callbacks.UserRowCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.c_2;
import com.dorrebex.aima.Model_Apis.ApiResponse;
import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.PostResponse;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

import postbinding.PostLikeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The posts list (admin posts, public posts, search results, a profile's posts). Each row shows
 * the uploader, time, caption, image (or the preview of the caption's link) and likes; the like
 * button records the like in the database and on the server. Lists of one's own posts (ownPosts)
 * also show each post's status and a menu to unpublish, delete or republish it.
 */
public class PostsFragment extends RecyclerView.Adapter {
    private static final Pattern LINK = Pattern.compile("https?://\\S+");
    /**
     * A copy of the constructor's list, so appending pages never changes the caller's list.
     */
    public final ArrayList<PostResponse.PostData> posts;
    public final boolean ownPosts;
    public Activity activity;
    public ApiService apiService;
    public FirebaseDatabase database;
    public FirebaseAuth auth;

    public PostsFragment(List<PostResponse.PostData> posts, Activity activity, boolean ownPosts) {
        this.posts = new ArrayList<>(posts);
        this.activity = activity;
        this.ownPosts = ownPosts;
        this.apiService = RetrofitClient.getClient().b();
        this.database = FirebaseDatabase.getInstance();
        this.auth = FirebaseAuth.getInstance();
    }

    /** Appends the next page of posts. */
    public void addPosts(List<PostResponse.PostData> more) {
        // Example: with 20 posts and a page of 10, rows 20 to 29 are announced as inserted; an
        // empty page announces a range of zero.
        int start = posts.size();
        posts.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    /** Appends the next page of posts. */
    public void addItems(List<PostResponse.PostData> more) {
        // Delegates to addPosts, so both names append and notify in the same way.
        addPosts(more);
    }

    /**
     * Sends a like-count change to the server; the like button, disabled while the change is
     * stored, is enabled again when the server answers.
     */
    public static void enqueueLikeUpdate(d_2<ApiResponse> call, PostLikeViewHolder holder) {
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> c, Response<ApiResponse> response) {
                // The button is enabled again before anything else in both outcomes, so a refused
                // or failed request never leaves it disabled.
                holder.binding.likeButton.setEnabled(true);
                ApiResponse body = response.body();
                // A toast appears only for a 2xx reply whose body status is not "success" in any
                // letter case; an HTTP error or an empty body just re-enables the button.
                if (response.isSuccessful() && body != null && !"success".equalsIgnoreCase(body.getStatus())) {
                    Toast.makeText(holder.itemView.getContext(), body.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> c, Throwable throwable) {
                holder.binding.likeButton.setEnabled(true);
                Toast.makeText(holder.itemView.getContext(), throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The first web address in a caption, or null. */
    public static String linkIn(String caption) {
        // A null caption is matched as an empty string, which has no match, so null is returned.
        Matcher link = LINK.matcher(caption == null ? "" : caption);
        return link.find() ? link.group() : null;
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_item, parent, false);
        PostLikeViewHolder holder = new PostLikeViewHolder(view);
        holder.binding = PostLikeBinding.bind(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PostLikeViewHolder rows with
        // their binding set.
        PostLikeViewHolder holder = (PostLikeViewHolder) viewHolder;
        PostLikeBinding binding = holder.binding;
        PostResponse.PostData post = posts.get(position);

        showUploader(binding, post.getUploader());
        binding.timeText.setText(c_2.D(post.getTime()));
        binding.captionText.setText(post.getCaption());
        // The preview starts hidden on every bind, so a reused row never keeps an earlier post's
        // preview; only a caption with a link asks for a new one below.
        binding.richLinkView.setVisibility(View.GONE);
        if (post.getImage() != null && !post.getImage().isEmpty()) {
            binding.postImage.setVisibility(View.VISIBLE);
            // Glide rejects a destroyed activity, so loading is skipped then and the image view
            // stays visible without a new picture.
            if (!activity.isDestroyed()) {
                Glide.with(activity).load(post.getImage()).placeholder(R.drawable.image_placeholder).into(binding.postImage);
            }
        } else {
            binding.postImage.setVisibility(View.GONE);
        }
        // A caption's link is previewed in place of the picture.
        String link = linkIn(post.getCaption());
        if (link != null) {
            // RichLinkCallback gets this adapter and the row's holder together with the caption's
            // first address.
            binding.richLinkView.setLink(link, new RichLinkCallback(this, holder, 0));
        }

        binding.likesCount.setText(String.valueOf(post.getLikesCount()));
        // Like state and label are reset before the asynchronous read, so a reused row does not
        // show the previous post's like until the database answers.
        binding.likeButton.setLiked(false);
        PostViewHolder likeState = new PostViewHolder(holder.itemView);
        likeState.binding.likeLabel.setText("Like");
        FirebaseUser user = auth.getCurrentUser();
        if (user != null) {
            // The single read of likes/<postId>/<uid> goes to ListenerHub with the PostViewHolder
            // built over the same row view, so its result lands in this row's label.
            database.getReference().child("likes").child(post.getId()).child(user.getUid())
                    .addListenerForSingleValueEvent(new ListenerHub(likeState, 9));
            binding.likeButton.setEnabled(true);
            binding.likeButton.setOnLikeListener(new LikeAction(this, holder, post));
        } else {
            // Signed out, the button stays disabled and keeps no listener from this bind.
            binding.likeButton.setEnabled(false);
        }

        // Status and menu are set or hidden on every bind, so the two kinds of list never leak
        // into each other's rows.
        if (ownPosts) {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setText(post.getStatus());
            binding.menuButton.setVisibility(View.VISIBLE);
            binding.menuButton.setOnClickListener(new PostMenuClickListener(this, post, holder));
        } else {
            binding.statusText.setVisibility(View.GONE);
            binding.menuButton.setVisibility(View.GONE);
        }

        // Image and caption share kind 2, so a tap on either does the same; header and comment
        // button use kinds 0 and 1.
        binding.header.setOnClickListener(new PostClickListener(this, post, 0));
        binding.commentButton.setOnClickListener(new PostClickListener(this, post, 1));
        binding.postImage.setOnClickListener(new PostClickListener(this, post, 2));
        binding.captionText.setOnClickListener(new PostClickListener(this, post, 2));
        // The share button and the menu both use PostMenuClickListener, but with post and holder
        // in opposite order, which picks a different constructor.
        binding.shareButton.setOnClickListener(new PostMenuClickListener(this, holder, post));
    }

    // Admin posts carry no user; other uploaders are looked up on the server.
    private void showUploader(PostLikeBinding binding, String uploader) {
        // The placeholder is set first so a reused row never shows the previous uploader's picture
        // while the request runs.
        binding.userImage.setImageResource(R.drawable.profile_placeholder);
        // A null uploader or "admin" in any letter case shows the admin name and app logo, with no
        // server request.
        if (uploader == null || uploader.equalsIgnoreCase("admin")) {
            binding.userName.setText("Admin");
            binding.userImage.setImageResource(R.drawable.app_logo);
            return;
        }
        // The name is cleared until UserRowCallback fills name and picture from the getUserDetails
        // reply.
        binding.userName.setText("");
        apiService.getUserDetails("getUserDetails", uploader).enqueue(new UserRowCallback(activity, binding.userName, binding.userImage));
    }
}
