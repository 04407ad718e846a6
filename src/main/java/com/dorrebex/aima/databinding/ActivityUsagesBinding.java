/*
 * Inflates activity_usages and holds the back and clear buttons, the profile picture, the type and
 * stars texts, the withdraw button and the usages list as final fields, which the private
 * constructor sets.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of activity_usages.
 */
public final class ActivityUsagesBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView clearButton;
    /**
     * The field is typed as CircleImageView from the hdodenhof library, so the view under
     * profileImage must be of that class.
     */
    public final CircleImageView profileImage;
    public final TextView typeText;
    public final TextView starsText;
    public final TextView withdrawButton;
    public final RecyclerView usagesList;

    private ActivityUsagesBinding(View root) {
        this.root = (LinearLayout) root;
        this.backButton = Views.find(root, R.id.backButton);
        this.clearButton = Views.find(root, R.id.clearButton);
        this.profileImage = Views.find(root, R.id.profileImage);
        this.typeText = Views.find(root, R.id.typeText);
        this.starsText = Views.find(root, R.id.starsText);
        this.withdrawButton = Views.find(root, R.id.withdrawButton);
        this.usagesList = Views.find(root, R.id.usagesList);
    }

    public static ActivityUsagesBinding inflate(LayoutInflater inflater) {
        // Returns a root with no parent attached.
        return new ActivityUsagesBinding(inflater.inflate(R.layout.activity_usages, null, false));
    }
}
