/*
 * Inflates fragment_membership and holds its progress bar and WebView as final fields, resolved in
 * the private constructor from the view that inflate returns.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dorrebex.aima.R;

/**
 * Views of fragment_membership.
 */
public final class FragmentMembershipBinding {
    public final LinearLayout root;
    public final ProgressBar progressBar;
    public final WebView webView;

    private FragmentMembershipBinding(View root) {
        this.root = (LinearLayout) root;
        this.progressBar = Views.find(root, R.id.progressBar);
        this.webView = Views.find(root, R.id.webView);
    }

    public static FragmentMembershipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root. attachToParent must be false so that the
        // value handed to the constructor is the inflated LinearLayout and not parent.
        return new FragmentMembershipBinding(inflater.inflate(R.layout.fragment_membership, parent, attachToParent));
    }
}
