/*
 * Restores the usage list from preferences as a JSON string array and gives that same ArrayList to
 * a GalleryAdapter. Then, for a signed-in user only, it attaches live listeners on users/<uid> and
 * withdraw/<uid> and lets the withdraw button write the current time there. A signed-out user sees
 * just the saved list and the Clear button.
 */
package com.dorrebex.aima.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrebex.aima.R;
import com.dorrebex.aima.databinding.ActivityUsagesBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import app.callbacks2.TaggedCallback;
import app.comments.adapters.GalleryAdapter;
import app.listeners.ListenerHub;
import app.ui.click.ActionClickListener;

/**
 * The signed-in user's stars and usage history: the header from users/<uid>, the saved usage
 * list ("usages_list" in the default preferences, which Clear empties) and a withdraw request
 * kept at withdraw/<uid>.
 */
public class UsagesActivity extends h.j {

    public ActivityUsagesBinding binding;
    public Activity hostActivity;
    public FirebaseAuth auth;
    public FirebaseDatabase database;
    public Animation buttonAnimation;
    /**
     * Given to the adapter as its items, so the activity and the adapter both refer to one list.
     */
    public final ArrayList<String> usages = new ArrayList<>();
    public GalleryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUsagesBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        hostActivity = this;
        auth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);

        String saved = PreferenceManager.getDefaultSharedPreferences(this).getString("usages_list", null);
        if (saved != null) {
            // Gson gives null for a stored JSON null, so the result is checked. Saved text such as
            // ["a","b"] adds two rows.
            String[] entries = new Gson().fromJson(saved, String[].class);
            if (entries != null) {
                usages.addAll(Arrays.asList(entries));
            }
        }
        adapter = new GalleryAdapter(2);
        adapter.context = this;
        adapter.items = usages;
        binding.usagesList.setLayoutManager(new LinearLayoutManager(this));
        binding.usagesList.setAdapter(adapter);

        binding.backButton.setOnClickListener(v -> onBackPressed());
        // Clear gets action 8 along with this activity and the adapter.
        binding.clearButton.setOnClickListener(new ActionClickListener(8, this, adapter));

        FirebaseUser user = auth.getCurrentUser();
        if (user == null) {
            return;
        }
        database.getReference().child("users").child(user.getUid()).addValueEventListener(new TaggedCallback(this, 29));
        database.getReference().child("withdraw").child(user.getUid()).addValueEventListener(new ListenerHub(this, 7));
        // Each tap overwrites withdraw/<uid> with the tap time in milliseconds, which the listener
        // on that same path then receives.
        binding.withdrawButton.setOnClickListener(v ->
                database.getReference().child("withdraw").child(user.getUid()).setValue(System.currentTimeMillis()));
    }
}
