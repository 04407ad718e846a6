/*
 * Shows one gallery entry chosen by the "galleryId" extra. onCreate sets a 3-column grid and gives
 * the layout, share and back buttons each a GalleryClickListener with its own index 0 to 2. It
 * then subscribes to the entry's database node with TaggedCallback, so the screen follows every
 * change to the entry.
 */
package com.dorrebex.aima.Activities;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorrebex.aima.databinding.ActivityGalleryBinding;
import com.google.firebase.database.FirebaseDatabase;

import app.callbacks2.TaggedCallback;
import app.comments.adapters.GalleryAdapter;
import app.listeners.GalleryClickListener;

/**
 * One gallery entry (the "galleryId" extra): its caption, date and images, read from
 * gallery/<id> in the Realtime Database. The images start as a 3-column grid.
 */
public class GalleryActivity extends h.j {
    public ActivityGalleryBinding binding;
    public FirebaseDatabase database;
    public GalleryAdapter adapter;
    public String galleryId;
    /**
     * Start as true and false to match the 3-column grid set in onCreate; they must agree with the
     * layout manager in use.
     */
    public boolean isThreeColumns = true;
    public boolean isTwoColumns = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        galleryId = getIntent().getStringExtra("galleryId");
        database = FirebaseDatabase.getInstance();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        binding.layoutButton.setOnClickListener(new GalleryClickListener(this, 0));
        binding.shareButton.setOnClickListener(new GalleryClickListener(this, 1));
        binding.backButton.setOnClickListener(new GalleryClickListener(this, 2));

        // Without an id nothing is loaded and the grid stays empty; addValueEventListener fires
        // with the current data and again on each later change.
        if (galleryId != null) {
            database.getReference().child("gallery").child(galleryId).addValueEventListener(new TaggedCallback(this, 22));
        }
    }
}
