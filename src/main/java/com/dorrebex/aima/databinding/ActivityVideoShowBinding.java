/*
 * Inflates activity_video_show and keeps the back button, the YouTube player view and the caption
 * text as final fields, set once in the private constructor.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrebex.aima.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Views of activity_video_show.
 */
public final class ActivityVideoShowBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    /**
     * This player view comes from the androidyoutubeplayer library, and its field type requires
     * the view under playerView to be a YouTubePlayerView.
     */
    public final YouTubePlayerView playerView;
    public final TextView captionText;

    private ActivityVideoShowBinding(View root) {
        this.root = (LinearLayout) root;
        this.backButton = Views.find(root, R.id.backButton);
        this.playerView = Views.find(root, R.id.playerView);
        this.captionText = Views.find(root, R.id.captionText);
    }

    public static ActivityVideoShowBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent and returned unattached.
        return new ActivityVideoShowBinding(inflater.inflate(R.layout.activity_video_show, null, false));
    }
}
