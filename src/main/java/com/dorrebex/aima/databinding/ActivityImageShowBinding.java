/*
 * Inflates activity_image_show without a parent and holds its FrameLayout root, the image view and
 * the two buttons as final fields, which the private constructor fills once.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.aima.R;

/**
 * Views of activity_image_show.
 */
public final class ActivityImageShowBinding {
    public final FrameLayout root;
    public final ImageView imageView;
    public final ImageView backButton;
    public final TextView downloadButton;

    private ActivityImageShowBinding(View root) {
        // Throws ClassCastException if the layout's root element is not a FrameLayout.
        this.root = (FrameLayout) root;
        this.imageView = Views.find(root, R.id.imageView);
        this.backButton = Views.find(root, R.id.backButton);
        this.downloadButton = Views.find(root, R.id.downloadButton);
    }

    public static ActivityImageShowBinding inflate(LayoutInflater inflater) {
        return new ActivityImageShowBinding(inflater.inflate(R.layout.activity_image_show, null, false));
    }
}
