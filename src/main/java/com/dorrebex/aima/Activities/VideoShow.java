/*
 * Takes the parcelled video from the intent. When the video is present, its caption is shown and
 * VideoLoader is added as the player's listener; when it is absent, only the back button does
 * anything.
 */
package com.dorrebex.aima.Activities;

import android.os.Bundle;

import com.dorrebex.aima.Model_Apis.VideoResponse;
import com.dorrebex.aima.databinding.ActivityVideoShowBinding;

import app.listeners.VideoLoader;

/**
 * Plays one video (the "video" extra) in the YouTube player from the start, with its caption.
 */
public class VideoShow extends h.j {
    public ActivityVideoShowBinding binding;
    public VideoResponse.PostData video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoShowBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        // getParcelableExtra returns null when the extra is missing, which the check below
        // handles.
        video = getIntent().getParcelableExtra("video");
        binding.backButton.setOnClickListener(v -> onBackPressed());
        if (video != null) {
            binding.captionText.setText(video.getCaption());
            binding.playerView.addYouTubePlayerListener(new VideoLoader(this));
        }
    }
}
