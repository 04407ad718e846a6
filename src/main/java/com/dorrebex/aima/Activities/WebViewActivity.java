/*
 * Shows the page at the given URL in a WebView with JavaScript and DOM storage on. The progress
 * bar is driven by the page's start, progress and finish events, and the title starts as the URL
 * and becomes the page title when loading ends. Back steps through the WebView's own history
 * before leaving the screen.
 */
package com.dorrebex.aima.Activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrebex.aima.databinding.ActivityWebViewBinding;

/**
 * Opens the URL given in the "provide" extra inside the app, when no Custom Tabs browser is
 * there (AppUtils.openUrl).
 */
public class WebViewActivity extends h.j {
    public ActivityWebViewBinding binding;
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        url = getIntent().getStringExtra("provide");
        binding.titleText.setText(url);
        binding.backButton.setOnClickListener(v -> onBackPressed());

        WebView webView = binding.webView;
        // Pages that rely on scripts or on localStorage need these two settings on.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                binding.progressBar.setVisibility(View.GONE);
                binding.titleText.setText(view.getTitle());
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, so a half-loaded page sets the bar to 50.
                binding.progressBar.setProgress(newProgress);
            }
        });
        // With no extra, nothing is loaded and the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
