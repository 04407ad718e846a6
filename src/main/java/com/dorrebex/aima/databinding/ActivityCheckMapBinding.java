/*
 * Binds activity_check_map once. inflate builds the view tree, and the private constructor looks
 * up every child view a single time, so screens reach the views through the final fields instead
 * of repeated lookups. The fields are set only in the constructor, so they always refer to views
 * of this one inflated tree.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrebex.aima.R;

/**
 * Views of activity_check_map: the map area, a top bar (the animated text c, search, my location,
 * map type), the video link button and the details panel of a tapped marker.
 */
public final class ActivityCheckMapBinding {
    public final FrameLayout root;
    public final FrameLayout mapContainer;
    public final TextView c;
    public final ImageView searchButton;
    public final ImageView refreshButton;
    public final LinearLayout actionLayout;
    public final TextView btnNext;
    public final LinearLayout detailsLayout;
    public final ImageView markerImage;
    public final TextView nameText;
    public final TextView descriptionText;
    public final TextView actionText;
    public final ImageView closeButton;
    public final ImageView markerActionImage;

    private ActivityCheckMapBinding(View root) {
        // The cast throws a ClassCastException if the top element of the layout is not a
        // FrameLayout, so the XML and this field type must change together.
        this.root = (FrameLayout) root;
        // Each id must exist in activity_check_map and name a view of the same class as the field
        // it is assigned to.
        this.mapContainer = Views.find(root, R.id.mapContainer);
        this.c = Views.find(root, R.id.c);
        this.searchButton = Views.find(root, R.id.searchButton);
        this.refreshButton = Views.find(root, R.id.refreshButton);
        this.actionLayout = Views.find(root, R.id.actionLayout);
        this.btnNext = Views.find(root, R.id.btnNext);
        this.detailsLayout = Views.find(root, R.id.detailsLayout);
        this.markerImage = Views.find(root, R.id.markerImage);
        this.nameText = Views.find(root, R.id.nameText);
        this.descriptionText = Views.find(root, R.id.descriptionText);
        this.actionText = Views.find(root, R.id.actionText);
        this.closeButton = Views.find(root, R.id.closeButton);
        this.markerActionImage = Views.find(root, R.id.markerActionImage);
    }

    public static ActivityCheckMapBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false. The root's layout attributes therefore
        // take effect only once the caller adds the root to a container.
        return new ActivityCheckMapBinding(inflater.inflate(R.layout.activity_check_map, null, false));
    }
}
