/*
 * Inflates activity_web_view and holds the back button, title text, progress bar and WebView as
 * final fields, resolved once by the private constructor.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrebex.aima.R;

/**
 * Views of activity_web_view.
 */
public final class ActivityWebViewBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final WebView webView;

    private ActivityWebViewBinding(View root) {
        this.root = (LinearLayout) root;
        this.backButton = Views.find(root, R.id.backButton);
        this.titleText = Views.find(root, R.id.titleText);
        this.progressBar = Views.find(root, R.id.progressBar);
        // A plain android.webkit.WebView, and nothing in this class configures its settings or
        // client.
        this.webView = Views.find(root, R.id.webView);
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        // Returns the root without a parent.
        return new ActivityWebViewBinding(inflater.inflate(R.layout.activity_web_view, null, false));
    }
}
