/*
 * Binds activity_edit_profile once. inflate builds the tree, and the private constructor looks up
 * each image, row and text view a single time, so the screen reaches them through final fields
 * that always point into this one tree.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrebex.aima.R;

/**
 * Views of activity_edit_profile.
 */
public final class ActivityEditProfileBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final ImageView coverImage;
    public final ImageView profileImage;
    /**
     * Each row and its text are looked up separately: rows are LinearLayouts and texts are
     * TextViews, so each id must match those classes in the layout.
     */
    public final LinearLayout nameRow;
    public final TextView nameText;
    public final LinearLayout bioRow;
    public final TextView bioText;
    public final LinearLayout aboutRow;
    public final TextView aboutText;

    private ActivityEditProfileBinding(View root) {
        // Throws a ClassCastException if the top element of the layout is not a LinearLayout, so
        // the XML and this type must change together.
        this.root = (LinearLayout) root;
        this.backButton = Views.find(root, R.id.backButton);
        this.coverImage = Views.find(root, R.id.coverImage);
        this.profileImage = Views.find(root, R.id.profileImage);
        this.nameRow = Views.find(root, R.id.nameRow);
        this.nameText = Views.find(root, R.id.nameText);
        this.bioRow = Views.find(root, R.id.bioRow);
        this.bioText = Views.find(root, R.id.bioText);
        this.aboutRow = Views.find(root, R.id.aboutRow);
        this.aboutText = Views.find(root, R.id.aboutText);
    }

    public static ActivityEditProfileBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes apply only once the caller
        // adds it to a container.
        return new ActivityEditProfileBinding(inflater.inflate(R.layout.activity_edit_profile, null, false));
    }
}
