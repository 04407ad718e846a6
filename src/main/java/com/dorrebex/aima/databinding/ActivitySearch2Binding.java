/*
 * Inflates activity_search2 and keeps the search screen's buttons, text field, progress bar and
 * keyword list as final fields, all filled once by the private constructor.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.R;

/**
 * Views of activity_search2. The search box is read as searchInput and, by the hint animation,
 * as d.
 */
public final class ActivitySearch2Binding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final EditText searchInput;
    public final EditText d;
    public final ImageView clearButton;
    public final TextView searchButton;
    public final ProgressBar progressBar;
    public final RecyclerView keywordList;

    private ActivitySearch2Binding(View root) {
        this.root = (LinearLayout) root;
        this.backButton = Views.find(root, R.id.backButton);
        this.searchInput = Views.find(root, R.id.searchInput);
        // d holds the same EditText reference as searchInput, so both give the same text. For
        // example, after searchInput.setText("abc"), d.getText() also yields "abc".
        this.d = this.searchInput;
        this.clearButton = Views.find(root, R.id.clearButton);
        this.searchButton = Views.find(root, R.id.searchButton);
        this.progressBar = Views.find(root, R.id.progressBar);
        this.keywordList = Views.find(root, R.id.keywordList);
    }

    public static ActivitySearch2Binding inflate(LayoutInflater inflater) {
        // Returns a binding whose root is not yet attached to any parent.
        return new ActivitySearch2Binding(inflater.inflate(R.layout.activity_search2, null, false));
    }
}
