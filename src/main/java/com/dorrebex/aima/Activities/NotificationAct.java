/*
 * Lists the signed-in user's notifications and clears them. onCreate subscribes to
 * notification/<uid> through a KindHolder that stays attached and fires on every change. The clear
 * action reads the same node once through TaggedCallback while the progress dialog shows. Both
 * paths build the reference with userNotifications, so they always work on the same node.
 */
package com.dorrebex.aima.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrebex.aima.Models.NotificationModel;
import com.dorrebex.aima.databinding.ActivityNotificationBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

import app.callbacks2.TaggedCallback;
import app.comments.adapters.MultiViewAdapter;
import app.holder2.KindHolder;

/**
 * The signed-in user's notifications, live from notification/<uid>, newest first; "Clear all"
 * deletes them.
 */
public class NotificationAct extends h.j {
    public ActivityNotificationBinding binding;
    public FirebaseAuth auth;
    public FirebaseDatabase database;
    public ProgressDialog progressDialog;
    /**
     * final, so the alias below can never point at another list; the list can only be cleared and
     * refilled, never replaced.
     */
    public final ArrayList<NotificationModel> notificationList = new ArrayList<>();
    // The same list, under the name the clear-all handler uses.
    public final List<NotificationModel> notifications = notificationList;
    public MultiViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        auth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("clearing notifications...");
        progressDialog.setCancelable(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.actionText.setOnClickListener(v -> clearAll());

        FirebaseUser user = auth.getCurrentUser();
        // Without a signed-in user nothing is loaded, so the screen never waits on a query that is
        // never made.
        if (user == null) {
            binding.progressBar.setVisibility(View.GONE);
            binding.noNotificationsText.setVisibility(View.VISIBLE);
            return;
        }
        // The listener fires once with the current data and again on each change under the node.
        userNotifications(user).addValueEventListener(new KindHolder(this, 24));
    }

    private DatabaseReference userNotifications(FirebaseUser user) {
        return database.getReference().child("notification").child(user.getUid());
    }

    private void clearAll() {
        // Checked again because the user may have signed out since the screen opened; the click
        // then does nothing.
        FirebaseUser user = auth.getCurrentUser();
        if (user == null) {
            return;
        }
        // The dialog is shown before the read, and dismissing it is left to the callback.
        progressDialog.show();
        userNotifications(user).addListenerForSingleValueEvent(new TaggedCallback(this, 24));
    }
}
