/*
 * Keyword search screen. The list first shows the saved recent searches. Each non-blank change of
 * the input asks the API for keywords; KeywordSearch inside ListenerHub takes the answer, and
 * finishLoading hides the spinner. The back, search and clear buttons share SearchClickListener
 * with indexes 0 to 2. The hint animation is a TaskRunnable posted to the main-thread Handler r,
 * and onDestroy clears everything queued on r so the animation stops with the screen.
 */
package com.dorrebex.aima.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.databinding.ActivitySearch2Binding;

import app.comments.adapters.RecentSearchAdapter;
import app.helpers.SearchHistoryDbHelper;
import app.listeners.KeywordSearch;
import app.listeners.ListenerHub;
import app.listeners.SearchClickListener;
import app.solsara.TaskRunnable;

/**
 * Keyword search: the recent searches until suggestions from the API arrive while typing, a
 * submit that opens SearchResults for people, and a search hint that types and erases itself.
 */
public class SearchActivity2 extends h.j {
    public ActivitySearch2Binding binding;
    // The binding, under the name the hint animation reads.
    public ActivitySearch2Binding a;
    public ApiService apiService;
    public SearchActivity.SearchRepository searchRepository;

    // Hint animation: the hints, the current one, the typed length, whether it is erasing, its
    // Handler and the delays (ms) per typed character, per erased character and at full length.
    public String[] c = {"Search people...", "Search videos...", "Search posts..."};
    public int d = 0;
    public int e = 0;
    public boolean y = false;
    public boolean delayElapsed = false;
    public Handler r;
    public int f = 120;
    public int g = 60;
    /**
     * With these values, a 16-character hint such as "Search people..." takes 16 × 120 = 1920 ms
     * to type and 16 × 60 = 960 ms to erase, with a 1500 ms pause at full length.
     */
    public int h = 1500;
    private TaskRunnable hintAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearch2Binding.inflate(getLayoutInflater());
        a = binding;
        setContentView(binding.root);

        apiService = RetrofitClient.getClient().createService();
        SearchHistoryDbHelper history = new SearchHistoryDbHelper(this);
        searchRepository = new SearchActivity.SearchRepository(history);

        binding.keywordList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's fields are set directly after construction and must be in place before
        // setAdapter binds rows. items is the history as read once here.
        RecentSearchAdapter recentSearches = new RecentSearchAdapter();
        recentSearches.activity = this;
        recentSearches.dbHelper = history;
        recentSearches.items = history.getRecentSearches();
        binding.keywordList.setAdapter(recentSearches);
        binding.backButton.setOnClickListener(new SearchClickListener(this, 0));
        binding.searchButton.setOnClickListener(new SearchClickListener(this, 1));
        binding.clearButton.setOnClickListener(new SearchClickListener(this, 2));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed, so whitespace-only or cleared input sends no request and changes
                // nothing on screen.
                String text = s.toString().trim();
                if (!text.isEmpty()) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // Every change sends its own request and none is cancelled, so typing "cat"
                    // sends three, for "c", "ca" and "cat", and their answers may arrive in any
                    // order.
                    apiService.searchKeywords("searchKeywords", text)
                            .enqueue(new ListenerHub(new KeywordSearch(SearchActivity2.this), 3));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        r = new Handler(Looper.getMainLooper());
        // Built with this activity so it can use the fields above; its first run is posted right
        // away.
        hintAnimation = new TaskRunnable(this, 28);
        r.post(hintAnimation);
    }

    // The keyword request is answered.
    public void finishLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending runnable and message on r, so the hint animation no
        // longer touches this activity's views once it is gone.
        r.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
