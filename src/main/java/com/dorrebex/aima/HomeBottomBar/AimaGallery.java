/*
 * Activity that lists entries read from the Firebase Realtime Database node "gallery". onCreate
 * checks each required view and builds the binding. It then creates a GalleryAdapter that shares
 * this activity's items list, shows the status view and hides the secondary view. Finally it
 * attaches a value listener to the ordered query. The query and listener are kept in fields so
 * onDestroy can detach that exact registration. Clicks on the image view go to a ClickHandler
 * built with this activity and the constant 20.
 */
package com.dorrebex.aima.HomeBottomBar;

import D5.ClickHandler;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import app.comments.adapters.GalleryAdapter;
import app.comments.adapters.ResponseHandler;

import h.j;

import java.util.ArrayList;

import m2.ListScreenBinding;

public class AimaGallery extends j {

    public static final int DEFAULT_ID;
    /**
     * The same list object is given to the adapter, so whatever is put here is what the adapter
     * shows once it is notified of a change.
     */
    public ArrayList items;
    public FirebaseDatabase database;
    /**
     * Kept together with galleryListener because removeEventListener must receive the query and
     * listener instances that were registered.
     */
    public Query galleryQuery;
    public ValueEventListener galleryListener;
    public ListScreenBinding binding;
    public GalleryAdapter adapter;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        // Inflated without a parent, so the returned view is the root used for setContentView.
        View view = getLayoutInflater().inflate(2131558429, null, false);
        // id of the view currently being looked up, reported if it is missing
        int id = 2131362126;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362126);
        if (recyclerView != null) {
            id = 2131362298;
            // Lookups are nested so the first missing view stops the chain and leaves its id in id
            // for the error message.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362298);
            if (imageView != null) {
                // Cast after two lookups succeed; the inflated root must be a ConstraintLayout or
                // this throws ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;
                id = 2131362569;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362569);
                if (textView != null) {
                    id = 2131362764;
                    // The LinearLayout is required to exist but is not kept in the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362764) != null) {
                        id = 2131362810;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362810);
                        if (progressBar != null) {
                            this.binding = new ListScreenBinding(root, recyclerView, imageView, textView, progressBar);
                            setContentView(root);
                            database = FirebaseDatabase.getInstance();
                            items = new ArrayList<>();

                            binding.imageView.setOnClickListener(new ClickHandler(this, 20));

                            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                            binding.recyclerView.setLayoutManager(layoutManager);
                            // Built with the constant 1 (the pdfs screen uses 3). context and
                            // items are set as fields right after construction and before
                            // setAdapter, so both are present when the RecyclerView first uses the
                            // adapter.
                            GalleryAdapter galleryAdapter = new GalleryAdapter(1);
                            galleryAdapter.context = this;
                            galleryAdapter.items = items;
                            adapter = galleryAdapter;
                            binding.recyclerView.setAdapter(galleryAdapter);

                            // Visibility is set before the query is attached, so this is the state
                            // shown until the listener first responds.
                            binding.statusView.setVisibility(View.VISIBLE);
                            binding.secondaryView.setVisibility(View.GONE);

                            // addValueEventListener stays attached until onDestroy. It fires once
                            // with the current data and again on every later change under "gallery".
                            // orderByChild sorts ascending by "time".
                            galleryQuery = database.getReference().child("gallery").orderByChild("time");
                            // addValueEventListener returns the listener it was given, so
                            // galleryListener is this same ResponseHandler instance.
                            galleryListener = galleryQuery.addValueEventListener(new ResponseHandler(this, 8));
                            return;
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the first view that was not found.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the listener stops receiving "gallery" updates for a
        // destroyed activity. Both fields are set only when onCreate passed every view check.
        galleryQuery.removeEventListener(galleryListener);
        super.onDestroy();
    }
}
