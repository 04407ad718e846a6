/*
 * Reads the search word and kind from the intent, turns the kind into a mode number (0 videos, 1
 * posts, 2 people) and queues the first page request with token 0. The same mode goes to
 * ResultsScrollListener, so later pages use the matching request. The callbacks report back
 * through onResultsLoaded or finishLoading. The fields are public, so objects handed this activity
 * can reach them.
 */
package com.dorrebex.aima.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.databinding.ActivitySearchResultsBinding;

import java.util.Locale;

import app.comments.adapters.MultiViewAdapter;
import app.comments.adapters.PostPublisher;
import app.comments.adapters.PostsFragment;
import app.listeners.ListenerHub;
import app.listeners.ResultsScrollListener;
import app.listeners.SearchResultsCallback;

/**
 * Results for the "keyword" extra, of the "type" extra (people, video, or posts otherwise), one
 * page at a time; the next page loads when the list is scrolled to its end.
 */
public class SearchResults extends h.j {
    public ActivitySearchResultsBinding binding;
    public ApiService apiService;
    public String keyword;
    public String type;
    /**
     * Paging token for the people search; loadUsers is the only place here that sends it, and it
     * starts at 0.
     */
    public int nextToken;
    /**
     * Raised before the first request is queued.
     */
    public boolean isLoading;
    public PostPublisher videoAdapter;
    public MultiViewAdapter userAdapter;
    public PostsFragment postsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchResultsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        apiService = RetrofitClient.getClient().createService();
        keyword = getIntent().getStringExtra("keyword");
        type = getIntent().getStringExtra("type");
        binding.titleText.setText(keyword);
        binding.backButton.setOnClickListener(v -> onBackPressed());

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.resultsRecycler.setLayoutManager(manager);
        // A missing type becomes the empty string and falls through to posts; Locale.ROOT keeps
        // the lowercasing the same whatever the device locale is.
        String kind = type == null ? "" : type.toLowerCase(Locale.ROOT);
        // Prefix tests pick the mode: "Videos" gives 0, "People" or "users" gives 2, and "Posts",
        // null or any other word gives 1.
        int mode = kind.startsWith("video") ? 0 : kind.startsWith("people") || kind.startsWith("user") ? 2 : 1;
        binding.resultsRecycler.h(new ResultsScrollListener(this, manager, mode));

        // The flag and the spinner both go up before any of the three requests is queued.
        isLoading = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        if (mode == 0) {
            apiService.searchAllVideos("searchAllVideos", keyword, 0).enqueue(new SearchResultsCallback(this, 0));
        } else if (mode == 1) {
            apiService.searchAllPosts("searchAllPosts", keyword, 0).enqueue(new ListenerHub(this, 4));
        } else {
            // People go through loadUsers, so the first page and later pages share one request;
            // nextToken is still 0 here.
            loadUsers();
        }
    }

    // Requests the next page of people.
    public void loadUsers() {
        binding.progressBar.setVisibility(View.VISIBLE);
        apiService.searchAllUsers("searchAllUsers", keyword, nextToken).enqueue(new SearchResultsCallback(this, 1));
    }

    // A page has been handled: the empty view shows while the list has nothing.
    public void onResultsLoaded() {
        // The empty view follows the adapter's count, so it shows when no adapter is set yet or
        // the list has no rows, and hides once a page has added any.
        RecyclerView.Adapter adapter = binding.resultsRecycler.getAdapter();
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Has the same effect as onResultsLoaded.
     */
    public void finishLoading() {
        onResultsLoaded();
    }
}
