/*
 * Activity that lists approved admin posts fetched page by page from a REST service. onCreate
 * inflates the layout and checks each required child view, then builds the binding. It then
 * configures the list, attaches a paging scroll listener and calls loadPosts for the first page.
 * loadPosts shows the progress bar and enqueues an asynchronous request; the response goes to a
 * ListenerHub that holds this activity. None of the paging state fields (page, loading, posts,
 * lastDocument) is advanced in this file.
 */
package com.dorrebex.aima.HomeBottomBar;

import androidx.viewbinding.ViewBindings;

import Z2.CommentItemBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import app.listeners.ListenerHub;

import app.comments.adapters.PostsFragment;

import h.j;

import j2.ActionClickListener;
import j2.PagingScrollListener;

import java.util.ArrayList;

public class AimaAdmin extends j {

    /**
     * Assigned 0 in the static block below; page does not read it and starts at 0 through the int
     * default instead.
     */
    public static final int INITIAL_PAGE;
    /**
     * Page number sent with each admin post request; nothing in this file changes it, so the first
     * request asks for page 0.
     */
    public int page;
    public boolean loading = false;
    /**
     * Raw list, allocated in onCreate before loadPosts runs, so it is never null once the first
     * request is sent.
     */
    public ArrayList posts;
    public ApiService apiService;
    public FirebaseFirestore database;
    public CollectionReference postsCollection;
    public PostsFragment adapter;
    public DocumentSnapshot lastDocument;
    public CommentItemBinding binding;

    static {
        INITIAL_PAGE = 0;
    }

    /**
     * Shows the progress bar first, then enqueues getAllAdminPost with three fixed strings and the
     * current page. enqueue returns at once, and the reply reaches the ListenerHub built with this
     * activity and the constant 14. Both binding and apiService must already be set by onCreate,
     * or this throws a NullPointerException.
     */
    public final void loadPosts() {

        binding.progressBar.setVisibility(View.VISIBLE);

        apiService.getAllAdminPost("getAllPost", "Approved", "Admin", page).enqueue(new ListenerHub(this, 14));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attach false, so the returned view is itself the root later
        // passed to setContentView.
        View view = getLayoutInflater().inflate(2131558428, null, false);
        // id of the view currently being looked up, reported if it is missing
        int id = 2131362126;
        // Each lookup runs only if the previous view was found; the first null skips every later
        // step and falls through to the throw, with id still holding that view's id.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362126);
        if (recyclerView != null) {
            id = 2131362298;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362298);
            if (imageView != null) {
                id = 2131362449;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362449);
                if (progressBar != null) {
                    // Cast only after three lookups succeed; the layout's root must be a
                    // NestedScrollView or this throws ClassCastException.
                    NestedScrollView root = (NestedScrollView) view;
                    id = 2131362569;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362569);
                    if (textView != null) {
                        id = 2131362764;
                        // This LinearLayout must exist, but it is only checked and not stored in
                        // the binding.
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362764) != null) {
                            id = 2131362933;
                            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131362933);
                            if (secondTextView != null) {
                                this.binding = new CommentItemBinding(root, recyclerView, imageView, progressBar, textView, secondTextView);
                                setContentView(root);
                                database = FirebaseFirestore.getInstance();
                                posts = new ArrayList<>();
                                apiService = (ApiService) RetrofitClient.getClient().b();
                                postsCollection = database.collection("post");
                                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                binding.recyclerView.setLayoutManager(layoutManager);
                                binding.recyclerView.setHasFixedSize(true);
                                // Keeps up to 50 off-screen item views attached and ready, rather
                                // than returning them to the shared pool for rebinding.
                                binding.recyclerView.setItemViewCacheSize(50);
                                binding.recyclerView.setDrawingCacheEnabled(true);
                                binding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                                ((RecyclerView) binding.recyclerView).h(new PagingScrollListener(this, layoutManager, 0));

                                // First request, made after the layout manager and scroll listener
                                // are in place; page is still 0 here.
                                loadPosts();

                                // Both views use ActionClickListener with this activity and are
                                // told apart only by the constants 0 and 1.
                                binding.imageView.setOnClickListener(new ActionClickListener(this, 0));
                                binding.textView.setOnClickListener(new ActionClickListener(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its
        // package:type/entry name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
