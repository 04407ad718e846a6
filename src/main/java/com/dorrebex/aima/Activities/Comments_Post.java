/*
 * Sets up the comment screen for one post. It reads the post and uploader ids from the intent,
 * prepares the services and a progress dialog, and wires the back and add-comment buttons.
 * Comments arrive through a KindHolder listening on comments/<postId>, and the uploader's details
 * through TaggedCallback kind 21. Each request starts only when its id is present.
 */
package com.dorrebex.aima.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.Models.CommentModel;
import com.dorrebex.aima.databinding.ActivityCommentsPostBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

import app.callbacks2.TaggedCallback;
import app.comments.adapters.MultiViewAdapter;
import app.holder2.KindHolder;
import app.listeners.CommentsClickListener;

/**
 * Comments of one post ("postId" extra), live from comments/<postId>; the post owner's push token
 * ("uploaderId" extra) is fetched so a new comment can notify them.
 */
public class Comments_Post extends h.j {
    public ActivityCommentsPostBinding binding;
    public FirebaseAuth auth;
    public FirebaseDatabase database;
    public ApiService apiService;
    public ProgressDialog progressDialog;
    public final ArrayList<CommentModel> commentList = new ArrayList<>();
    public MultiViewAdapter adapter;
    public String postId;
    public String uploaderId;
    /**
     * Starts null; with no uploaderId no lookup is made to fill it.
     */
    public String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommentsPostBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        postId = getIntent().getStringExtra("postId");
        uploaderId = getIntent().getStringExtra("uploaderId");
        auth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        apiService = RetrofitClient.getClient().createService();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("posting comment...");
        // Not cancelable, so the user cannot dismiss it while a comment is being posted.
        progressDialog.setCancelable(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.backButton.setOnClickListener(new CommentsClickListener(this, 0));
        binding.addCommentButton.setOnClickListener(new CommentsClickListener(this, 1));

        if (postId != null) {
            // addValueEventListener delivers the comment node again on every change, not just
            // once.
            database.getReference().child("comments").child(postId).addValueEventListener(new KindHolder(this, 27));
        }
        if (uploaderId != null) {
            apiService.getUserDetails("getUserDetails", uploaderId).enqueue(new TaggedCallback(this, 21));
        }
    }
}
