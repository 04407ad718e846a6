/*
 * Searches people and saves queries. SearchTypeListener handles the type radio group. Typing and
 * submitting go to SearchQueryListener, which keeps the latest people query and its listener in
 * public fields so onDestroy can detach them. Results collect in users, and showUsers lists them
 * in a MultiViewAdapter, hides the spinner and shows the empty animation when none were found.
 * SearchRepository writes each recent search through SearchHistoryDbHelper.
 */
package com.dorrebex.aima.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrebex.aima.Models.RecentSearchModel;
import com.dorrebex.aima.Models.UserModel;
import com.dorrebex.aima.databinding.ActivitySearchBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import app.comments.adapters.MultiViewAdapter;
import app.helpers.SearchHistoryDbHelper;
import app.listeners.SearchQueryListener;
import app.listeners.SearchTypeListener;

/**
 * Search by type (the checked radio button: people or video). People are found by name prefix
 * in the Realtime Database; every query is saved to the recent-search history.
 */
public class SearchActivity extends h.j {
    public ActivitySearchBinding binding;
    public FirebaseAuth auth;
    public FirebaseDatabase database;
    /**
     * Firestore is created here alongside the Realtime Database.
     */
    public FirebaseFirestore firestore;
    public SearchRepository searchRepository;
    /**
     * The people found so far; showUsers reads all of it each time, so it must hold the full
     * result when called.
     */
    public ArrayList<UserModel> users = new ArrayList<>();
    public SearchQueryListener queryListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        auth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        firestore = FirebaseFirestore.getInstance();
        searchRepository = new SearchRepository(new SearchHistoryDbHelper(this));

        binding.usersList.setLayoutManager(new LinearLayoutManager(this));
        binding.typeGroup.setOnCheckedChangeListener(new SearchTypeListener(this));

        queryListener = new SearchQueryListener(this);
        // Forwards both events to queryListener. Returning true tells SearchView the event is
        // handled, so it takes no default action such as launching a search intent.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                queryListener.onQueryTextSubmit(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                queryListener.onQueryTextChange(newText);
                return true;
            }
        });
    }

    // The latest people query's listener holds this screen, so it is taken off when the screen goes.
    @Override
    protected void onDestroy() {
        // Null when no people search has run, so there is nothing to remove.
        if (queryListener.peopleQuery != null) {
            queryListener.peopleQuery.removeEventListener(queryListener.peopleListener);
        }
        super.onDestroy();
    }

    // Shows the people found so far in users.
    public static void showUsers(SearchActivity activity) {
        activity.binding.progressBar.setVisibility(View.GONE);
        // Each call makes a new adapter that replaces the old one, so the list shows exactly what
        // users holds at that moment.
        activity.binding.usersList.setAdapter(new MultiViewAdapter(activity, activity.users));
        activity.binding.emptyAnimation.setVisibility(activity.users.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps recent searches in the search history database.
     */
    public static final class SearchRepository {
        private final SearchHistoryDbHelper helper;

        public SearchRepository(SearchHistoryDbHelper helper) {
            this.helper = helper;
        }

        public void insert(RecentSearchModel model) {
            helper.saveSearch(model);
        }
    }
}
