/*
 * Binds activity_comments_post once. inflate builds the tree, and the private constructor looks up
 * the four child views a single time, so a screen uses the final fields instead of looking views
 * up again.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.R;

/**
 * Views of activity_comments_post.
 */
public final class ActivityCommentsPostBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final TextView noCommentsText;
    public final TextView addCommentButton;

    private ActivityCommentsPostBinding(View root) {
        // Throws a ClassCastException if the top element of the layout is not a LinearLayout.
        this.root = (LinearLayout) root;
        this.backButton = Views.find(root, R.id.backButton);
        this.recyclerView = Views.find(root, R.id.recyclerView);
        this.noCommentsText = Views.find(root, R.id.noCommentsText);
        this.addCommentButton = Views.find(root, R.id.addCommentButton);
    }

    public static ActivityCommentsPostBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is attached only when the caller places it on screen.
        return new ActivityCommentsPostBinding(inflater.inflate(R.layout.activity_comments_post, null, false));
    }
}
