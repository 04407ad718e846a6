/*
 * Activity that lists entries from the Firebase Realtime Database node "pdfs". It follows the same
 * sequence as the gallery screen. onCreate checks each required view, builds a ListScreenBinding
 * and points a GalleryAdapter, built with the constant 3, at the shared items list. It then shows
 * the status view and hides the secondary one. A value listener on the "time"-ordered query is
 * registered and stored, and onDestroy removes it. The image view is wired to a ClickHandler with
 * this activity and the constant 21.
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

import app.listeners.ListenerHub;

import app.comments.adapters.GalleryAdapter;

import h.j;

import java.util.ArrayList;

import m2.ListScreenBinding;

public class AimaPdfs extends j {

    public static final int DEFAULT_ID;
    /**
     * Shared by reference with the adapter; adding to this list is what the adapter displays after
     * a change notification.
     */
    public ArrayList items;
    public FirebaseDatabase database;
    /**
     * pdfsQuery and pdfsListener are stored so onDestroy can unregister the exact pair that was
     * added.
     */
    public Query pdfsQuery;
    public ValueEventListener pdfsListener;
    public GalleryAdapter adapter;
    public ListScreenBinding binding;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No parent is given, so the inflated view is the layout root and is passed to
        // setContentView.
        View view = getLayoutInflater().inflate(2131558430, null, false);
        // id of the view currently being looked up, reported if it is missing
        int id = 2131362126;
        // Each found view lets the next lookup run; a null leaves id naming the missing view and
        // drops to the throw.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362126);
        if (recyclerView != null) {
            id = 2131362298;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362298);
            if (imageView != null) {
                // Requires the layout root to be a ConstraintLayout; the cast happens only after
                // the first two views were found.
                ConstraintLayout root = (ConstraintLayout) view;
                id = 2131362569;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362569);
                if (textView != null) {
                    id = 2131362764;
                    // Checked for presence only; this LinearLayout is not passed to the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362764) != null) {
                        id = 2131362810;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362810);
                        if (progressBar != null) {
                            this.binding = new ListScreenBinding(root, recyclerView, imageView, textView, progressBar);
                            setContentView(root);
                            database = FirebaseDatabase.getInstance();
                            items = new ArrayList<>();

                            binding.imageView.setOnClickListener(new ClickHandler(this, 21));

                            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                            binding.recyclerView.setLayoutManager(layoutManager);
                            // Constant 3 selects this adapter's setup here, where the gallery
                            // screen passes 1. Fields are assigned before setAdapter so the
                            // adapter has its context and list when attached.
                            GalleryAdapter pdfAdapter = new GalleryAdapter(3);
                            pdfAdapter.context = this;
                            pdfAdapter.items = items;
                            adapter = pdfAdapter;
                            binding.recyclerView.setAdapter(pdfAdapter);
                            // Status view shown and secondary view hidden before the listener is
                            // registered, which is what appears until data arrives.
                            binding.statusView.setVisibility(View.VISIBLE);
                            binding.secondaryView.setVisibility(View.GONE);

                            // The listener stays attached until onDestroy and fires on the current
                            // data and on every later change under "pdfs". Results come in ascending
                            // "time" order.
                            pdfsQuery = database.getReference().child("pdfs").orderByChild("time");
                            // The listener returned by addValueEventListener is the ListenerHub
                            // passed in, built with this activity and the constant 15.
                            pdfsListener = pdfsQuery.addValueEventListener(new ListenerHub(this, 15));
                            return;
                        }
                    }
                }
            }
        }
        // Message uses the resource name of the id still held in id, which is the first view found
        // missing.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    protected void onDestroy() {
        // Removing the listener before super.onDestroy stops further "pdfs" callbacks for this
        // activity. It depends on onCreate having completed, since that is the only place both
        // fields are set.
        pdfsQuery.removeEventListener(pdfsListener);
        super.onDestroy();
    }
}
