/*
 * Inflates activity_search_results and keeps the title, the results list, one empty-state layout
 * with its message and a progress bar as final fields, resolved once in the private constructor.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.R;

/**
 * Views of activity_search_results. The list is read as resultsRecycler and as postsList, the
 * empty view as emptyLayout and as errorLayout.
 */
public final class ActivitySearchResultsBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView titleText;
    public final RecyclerView resultsRecycler;
    public final RecyclerView postsList;
    public final LinearLayout emptyLayout;
    public final LinearLayout errorLayout;
    public final TextView messageText;
    public final ProgressBar progressBar;

    private ActivitySearchResultsBinding(View root) {
        this.root = (LinearLayout) root;
        this.backButton = Views.find(root, R.id.backButton);
        this.titleText = Views.find(root, R.id.titleText);
        this.resultsRecycler = Views.find(root, R.id.resultsRecycler);
        // postsList adds no second list. It copies resultsRecycler's reference, so setting an
        // adapter through one name sets it for both.
        this.postsList = this.resultsRecycler;
        this.emptyLayout = Views.find(root, R.id.emptyLayout);
        // errorLayout and emptyLayout are likewise one view. Showing it for an error and hiding it
        // for an empty result act on the same layout, so the last call wins.
        this.errorLayout = this.emptyLayout;
        this.messageText = Views.find(root, R.id.messageText);
        this.progressBar = Views.find(root, R.id.progressBar);
    }

    public static ActivitySearchResultsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and returns the root unattached.
        return new ActivitySearchResultsBinding(inflater.inflate(R.layout.activity_search_results, null, false));
    }
}
