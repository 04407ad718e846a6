/*
 * Inflates activity_login and exposes its inputs, buttons and progress bar as final fields. The
 * only way to build one is inflate, which calls the private constructor. The constructor looks up
 * every id through Views.find against the newly inflated root.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrebex.aima.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of activity_login. The progress bar is read as progressBar and as pbLoading.
 */
public final class ActivityLoginBinding {
    public final LinearLayout root;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final ProgressBar progressBar;
    public final ProgressBar pbLoading;
    public final TextView loginButton;
    public final TextView googleButton;
    public final TextView facebookButton;
    public final TextView signUpText;

    private ActivityLoginBinding(View root) {
        this.root = (LinearLayout) root;
        this.emailInput = Views.find(root, R.id.emailInput);
        this.passwordInput = Views.find(root, R.id.passwordInput);
        this.progressBar = Views.find(root, R.id.progressBar);
        // pbLoading points at the very ProgressBar found for progressBar, so showing or hiding it
        // through either name changes the one view.
        this.pbLoading = this.progressBar;
        this.loginButton = Views.find(root, R.id.loginButton);
        this.googleButton = Views.find(root, R.id.googleButton);
        this.facebookButton = Views.find(root, R.id.facebookButton);
        this.signUpText = Views.find(root, R.id.signUpText);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // Passing null as parent leaves the root unattached, and its layout_ attributes are not
        // turned into LayoutParams until it is added to a parent.
        return new ActivityLoginBinding(inflater.inflate(R.layout.activity_login, null, false));
    }
}
