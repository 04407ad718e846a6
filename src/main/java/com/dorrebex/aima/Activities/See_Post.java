/*
 * Opens one post by id. It fetches the post from the API, and on success showPost fills the
 * picture, caption, link preview, uploader and like count, then wires the comment and like
 * controls. The like state comes from a live database listener on likes/<postId>/<uid>, which is
 * attached only for a signed-in user. Like-count changes go back to the API through enqueueUpdate.
 * PostClickListener and ActionClickListener are each told by an integer which action they stand
 * for, and one LikeHandler is shared by the share, uploader and like-state handlers.
 */
package com.dorrebex.aima.Activities;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import callbacks.UserRowCallback;

import com.bumptech.glide.Glide;
import com.dorrebex.aima.Model_Apis.ApiResponse;
import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.PostResponse;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.R;
import com.dorrebex.aima.databinding.ActivitySeePostBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

import app.callbacks2.TaggedCallback;
import app.comments.adapters.PostsFragment;
import app.listeners.LikeHandler;
import app.listeners.LinkPreviewLoader;
import app.listeners.ListenerHub;
import app.listeners.PostClickListener;
import app.listeners.PostLikeActions;
import app.ui.click.ActionClickListener;
import network.ApiCall;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One post full screen (the "postId" extra): picture (or the preview of the caption's link),
 * caption and uploader from the API, the like state from likes/<postId>/<uid>, and like, comment
 * and share actions.
 */
public class See_Post extends h.j {
    public ActivitySeePostBinding binding;
    /**
     * Kept as a field so that handlers given this activity can reach a Context.
     */
    public final Context context = this;
    public Activity activity;
    public FirebaseAuth auth;
    public FirebaseDatabase database;
    public ApiService apiService;
    public String postId;
    /**
     * Set by showPost once the API answers; it is null until then.
     */
    public PostResponse.PostData post;
    public LikeHandler likeHandler;
    public Boolean controlsVisible = Boolean.TRUE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySeePostBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        activity = this;
        auth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        apiService = RetrofitClient.getClient().createService();
        postId = getIntent().getStringExtra("postId");
        likeHandler = new LikeHandler(this);

        binding.postImage.setOnClickListener(new PostClickListener(this, 0));
        binding.backButton.setOnClickListener(new PostClickListener(this, 1));
        // Like and comment get actions 3 and 4 only when someone is signed in; a signed-out user
        // gets action 2 on both.
        boolean signedIn = auth.getCurrentUser() != null;
        binding.likeText.setOnClickListener(new PostClickListener(this, signedIn ? 3 : 2));
        binding.commentText.setOnClickListener(new PostClickListener(this, signedIn ? 4 : 2));
        binding.shareText.setOnClickListener(new ActionClickListener(7, likeHandler, postId));

        // With no postId, no request is made.
        if (postId != null) {
            apiService.getPostById("getPostById", postId).enqueue(new Callback<PostResponse>() {
                @Override
                public void onResponse(Call<PostResponse> call, Response<PostResponse> response) {
                    binding.progressBar.setVisibility(View.GONE);
                    PostResponse body = response.body();
                    // Only a successful HTTP answer with status "success" (in any case) and at
                    // least one row counts, and then the first row is shown. Anything else,
                    // including an empty list, gives the "Post not found" toast.
                    if (response.isSuccessful() && body != null && "success".equalsIgnoreCase(body.getStatus())
                            && body.getData() != null && !body.getData().isEmpty()) {
                        showPost(body.getData().get(0));
                    } else {
                        Toast.makeText(See_Post.this, "Post not found", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<PostResponse> call, Throwable t) {
                    // The spinner is hidden on failure as well as on an answer.
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(See_Post.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void showPost(PostResponse.PostData data) {
        post = data;
        // isDestroyed keeps Glide from loading into a closed activity when the answer arrives
        // late; a null or empty image leaves the view as it was.
        if (!isDestroyed() && data.getImage() != null && !data.getImage().isEmpty()) {
            Glide.with(this).load(data.getImage()).placeholder(R.drawable.image_placeholder).into(binding.postImage);
        }
        binding.captionText.setText(data.getCaption());
        // The preview's listener (kind-independent) shows it, or the fallback picture.
        String link = PostsFragment.linkIn(data.getCaption());
        if (link != null) {
            binding.richLinkView.setLink(link, new ListenerHub(new LinkPreviewLoader(this), 0));
        }
        // The admin's posts carry no user; other uploaders are looked up on the server.
        if (data.getUploader() == null || data.getUploader().equalsIgnoreCase("admin")) {
            binding.uploaderName.setText("Admin");
        } else {
            apiService.getUserDetails("getUserDetails", data.getUploader())
                    .enqueue(new UserRowCallback(this, binding.uploaderName, binding.uploaderImage));
        }
        binding.likeCountText.setText(String.valueOf(data.getLikesCount()));
        // The picture and the name both use action 6 with the whole post, so a tap on either does
        // the same thing.
        binding.uploaderImage.setOnClickListener(new ActionClickListener(6, likeHandler, data));
        binding.uploaderName.setOnClickListener(new ActionClickListener(6, likeHandler, data));
        // Both ids are passed on. For a post with no uploader or the "admin" uploader, the
        // uploaderId extra is null or "admin".
        binding.commentButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, Comments_Post.class);
            intent.putExtra("postId", data.getId());
            intent.putExtra("uploaderId", data.getUploader());
            startActivity(intent);
        });

        FirebaseUser user = auth.getCurrentUser();
        // A signed-out user gets a disabled like button and no database listener.
        if (user != null) {
            binding.likeButton.setOnLikeListener(new PostLikeActions(this, data));
            // addValueEventListener fires once now and again on each later change at this path, so
            // the like state follows changes made elsewhere.
            database.getReference().child("likes").child(data.getId()).child(user.getUid())
                    .addValueEventListener(new TaggedCallback(likeHandler, 28));
        } else {
            binding.likeButton.setEnabled(false);
        }
    }

    // Sends a post-field change (the like count) to the API; only a failure is shown.
    public void enqueueUpdate(ApiCall<ApiResponse> call) {
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> c, Response<ApiResponse> response) {
                // The check is on the HTTP code alone; the body is not read.
                if (!response.isSuccessful()) {
                    Toast.makeText(See_Post.this, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> c, Throwable t) {
                Toast.makeText(See_Post.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
