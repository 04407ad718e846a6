/*
 * Activity that lists videos fetched page by page from the REST service. onCreate checks each
 * required view and builds a ListScreenBinding. It obtains the API service and configures the list
 * with a PagingScrollListener holding this activity. It then shows the status view and enqueues
 * getAllVideo for the current page, with the reply going to a ListenerHub. The image view is wired
 * to a ClickHandler with this activity and the constant 23. The secondary view uses ClickAction
 * with the constant 4.
 */
package com.dorrebex.aima.HomeBottomBar;

import D5.ClickHandler;

import I5.ClickAction;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import app.listeners.ListenerHub;

import app.comments.adapters.PostPublisher;

import h.j;

import j2.PagingScrollListener;


import m2.ListScreenBinding;

public class AimaVideos extends j {

    public ApiService apiService;
    public PostPublisher publisher;
    /**
     * Page sent with the first getAllVideo request; it begins at 0 and is not advanced in this
     * file.
     */
    public int page;
    public static final int INITIAL_PAGE;
    public boolean loading;
    public ListScreenBinding binding;

    static {
        INITIAL_PAGE = 0;
    }

    /**
     * Sets loading to false, the value it would hold by default anyway.
     */
    public AimaVideos(){
        loading = false;
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        // Inflated with no parent, so this view is the root passed to setContentView.
        View view = getLayoutInflater().inflate(2131558432, null, false);
        // id of the view currently being looked up, reported if it is missing
        int id = 2131362126;
        // Lookups are nested; the first one returning null leaves its id in id and ends at the
        // throw.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362126);
        if (recyclerView != null) {
            id = 2131362298;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362298);
            if (imageView != null) {
                id = 2131362449;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362449);
                if (progressBar != null) {
                    // Cast after three lookups succeed; the layout root must be a
                    // ConstraintLayout.
                    ConstraintLayout root = (ConstraintLayout) view;
                    id = 2131362569;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362569);
                    if (textView != null) {
                        id = 2131362764;
                        // Required to exist; the LinearLayout itself is not kept.
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362764) != null) {
                            this.binding = new ListScreenBinding(root, recyclerView, imageView, progressBar, textView);
                            setContentView(root);
                            apiService = (ApiService) RetrofitClient.getClient().b();
                            CollectionReference postsCollection = FirebaseFirestore.getInstance().collection("video");

                            LinearLayoutManager layoutManager = new  LinearLayoutManager(this);
                            binding.recyclerView.setLayoutManager(layoutManager);
                            binding.recyclerView.setHasFixedSize(true);
                            // Keeps up to 50 off-screen item views bound instead of recycling
                            // them.
                            binding.recyclerView.setItemViewCacheSize(50);
                            binding.recyclerView.setDrawingCacheEnabled(true);
                            binding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                            // Same layoutManager as the list, with the constant 2 passed to the
                            // scroll listener.
                            binding.recyclerView.h(new PagingScrollListener(this, layoutManager, 2));

                            // Shown before the request is sent, so it is visible while the first
                            // page loads.
                            binding.statusView.setVisibility(View.VISIBLE);

                            // The second argument is null here, where the posts screen passes
                            // "Approved". The call returns at once, and the reply goes to
                            // ListenerHub with this activity and the constant 16.
                            apiService.getAllVideo("getAllVideo", null, page).enqueue(new ListenerHub(this, 16));

                            binding.imageView.setOnClickListener(new ClickHandler(this, 23));
                            // ClickAction gets only the constant 4 and no reference to this
                            // activity.
                            binding.secondaryView.setOnClickListener(new ClickAction(4));
                            return;
                        }
                    }
                }
            }
        }
        // Builds the exception message from the resource name of the first view that was not
        // found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
