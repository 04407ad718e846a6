/*
 * Inflates activity_membership_apply, whose root is a ScrollView, and keeps the form's photo, text
 * inputs and buttons as final fields. All lookups happen once, in the private constructor, before
 * inflate returns.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrebex.aima.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of activity_membership_apply.
 */
public final class ActivityMembershipApplyBinding {
    public final ScrollView root;
    public final ImageView backButton;
    public final ImageView photoImage;
    public final TextInputEditText nameInput;
    public final TextInputEditText fatherNameInput;
    public final TextInputEditText dobInput;
    public final TextInputEditText addressInput;
    public final TextView submitButton;

    private ActivityMembershipApplyBinding(View root) {
        // The cast ties the layout's root to ScrollView. Any other root type fails here with
        // ClassCastException before a single lookup runs.
        this.root = (ScrollView) root;
        this.backButton = Views.find(root, R.id.backButton);
        this.photoImage = Views.find(root, R.id.photoImage);
        this.nameInput = Views.find(root, R.id.nameInput);
        this.fatherNameInput = Views.find(root, R.id.fatherNameInput);
        this.dobInput = Views.find(root, R.id.dobInput);
        this.addressInput = Views.find(root, R.id.addressInput);
        this.submitButton = Views.find(root, R.id.submitButton);
    }

    public static ActivityMembershipApplyBinding inflate(LayoutInflater inflater) {
        // Each call inflates a fresh tree, so two calls give two independent bindings that share
        // no views.
        return new ActivityMembershipApplyBinding(inflater.inflate(R.layout.activity_membership_apply, null, false));
    }
}
