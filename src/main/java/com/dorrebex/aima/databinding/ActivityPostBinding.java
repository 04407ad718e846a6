/*
 * Inflates activity_post and exposes the back and post buttons, the caption input and the picture
 * preview as final fields, which the private constructor sets.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrebex.aima.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of activity_post.
 */
public final class ActivityPostBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView postButton;
    public final TextInputEditText captionInput;
    public final ImageView postImage;

    private ActivityPostBinding(View root) {
        // The root must be a LinearLayout or this cast throws ClassCastException.
        this.root = (LinearLayout) root;
        this.backButton = Views.find(root, R.id.backButton);
        this.postButton = Views.find(root, R.id.postButton);
        this.captionInput = Views.find(root, R.id.captionInput);
        this.postImage = Views.find(root, R.id.postImage);
    }

    public static ActivityPostBinding inflate(LayoutInflater inflater) {
        // Returns an unattached root, and attaching it is up to the caller.
        return new ActivityPostBinding(inflater.inflate(R.layout.activity_post, null, false));
    }
}
