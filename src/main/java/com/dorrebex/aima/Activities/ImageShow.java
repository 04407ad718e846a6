/*
 * Shows one image full screen, loaded with Glide behind a placeholder. The back and download
 * buttons share ImageShowClickListener, told apart by index 0 or 1, and downloads go through the
 * ImageDownloader built for this screen.
 */
package com.dorrebex.aima.Activities;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.dorrebex.aima.R;
import com.dorrebex.aima.databinding.ActivityImageShowBinding;

import app.download.ImageDownloader;
import app.listeners.ImageShowClickListener;

/**
 * Full-screen view of the image in the "image" extra, with back and download.
 */
public class ImageShow extends h.j {
    public ActivityImageShowBinding binding;
    public ImageDownloader downloader;
    public String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageShowBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        imageUrl = getIntent().getStringExtra("image");
        // Created once per screen and kept in a field for the download button.
        downloader = new ImageDownloader(this);
        Glide.with(this).load(imageUrl).placeholder(R.drawable.image_placeholder).into(binding.imageView);

        binding.backButton.setOnClickListener(new ImageShowClickListener(this, 0));
        binding.downloadButton.setOnClickListener(new ImageShowClickListener(this, 1));
    }
}
