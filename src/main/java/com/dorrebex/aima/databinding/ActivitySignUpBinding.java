/*
 * Inflates activity_sign_up and exposes the profile image, the three text inputs, the sign-up
 * button and the login link as final fields, which the private constructor fills.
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
 * Views of activity_sign_up.
 */
public final class ActivitySignUpBinding {
    public final LinearLayout root;
    public final ImageView profileImage;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextView signUpButton;
    public final TextView loginText;

    private ActivitySignUpBinding(View root) {
        // The root must be a LinearLayout, and any other type fails this cast before the lookups
        // run.
        this.root = (LinearLayout) root;
        this.profileImage = Views.find(root, R.id.profileImage);
        this.nameInput = Views.find(root, R.id.nameInput);
        this.emailInput = Views.find(root, R.id.emailInput);
        this.passwordInput = Views.find(root, R.id.passwordInput);
        this.signUpButton = Views.find(root, R.id.signUpButton);
        this.loginText = Views.find(root, R.id.loginText);
    }

    public static ActivitySignUpBinding inflate(LayoutInflater inflater) {
        // Each call makes a new, unattached view tree, so two bindings never share views.
        return new ActivitySignUpBinding(inflater.inflate(R.layout.activity_sign_up, null, false));
    }
}
