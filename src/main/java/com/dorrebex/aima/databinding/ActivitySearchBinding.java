/*
 * Inflates activity_search and holds its SearchView, a RadioGroup of types, a progress bar, the
 * users list and a Lottie empty-state animation as final fields, which the private constructor
 * sets.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrebex.aima.R;

/**
 * Views of activity_search.
 */
public final class ActivitySearchBinding {
    public final LinearLayout root;
    public final SearchView searchView;
    public final RadioGroup typeGroup;
    public final ProgressBar progressBar;
    public final RecyclerView usersList;
    /**
     * The field's type is LottieAnimationView, so the layout must declare that class under
     * emptyAnimation for this assignment to hold.
     */
    public final LottieAnimationView emptyAnimation;

    private ActivitySearchBinding(View root) {
        this.root = (LinearLayout) root;
        this.searchView = Views.find(root, R.id.searchView);
        this.typeGroup = Views.find(root, R.id.typeGroup);
        this.progressBar = Views.find(root, R.id.progressBar);
        this.usersList = Views.find(root, R.id.usersList);
        this.emptyAnimation = Views.find(root, R.id.emptyAnimation);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        // The root comes back with no parent.
        return new ActivitySearchBinding(inflater.inflate(R.layout.activity_search, null, false));
    }
}
