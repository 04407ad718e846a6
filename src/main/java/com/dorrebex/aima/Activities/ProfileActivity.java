/*
 * Shows a user's profile: the one in the "profileId" extra, or else the signed-in user's. onCreate
 * decides whether it is the user's own profile. That switches between the edit and follow buttons
 * and between two callbacks for getUserDetails: TaggedCallback tag 0 for the own profile,
 * ProfileCallback mode 1 otherwise. onUserLoaded, reached directly or through showUserInfo, wires
 * the edit button and subscribes to the loaded user's follows. loadFollowState and loadPosts are
 * static helpers that take the activity.
 */
package com.dorrebex.aima.Activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.Models.FollowModel;
import com.dorrebex.aima.Models.UserModel;
import com.dorrebex.aima.databinding.ActivityProfileBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

import app.callbacks2.TaggedCallback;
import app.comments.adapters.PostImageAdapter;
import app.listeners.FollowStatusListener;
import app.listeners.ProfileCallback;
import app.ui.click.ActionClickListener;

/**
 * A user's profile (the "profileId" extra, or the signed-in user): details from the API, the
 * follow button and followers strip from users/<id>/follows, and the user's posts grid.
 */
public class ProfileActivity extends h.j {

    public ActivityProfileBinding binding;
    public FirebaseAuth auth;
    public FirebaseDatabase database;
    public ApiService apiService;
    public ProgressDialog progressDialog;
    // This screen, under the two names the callbacks use to check it is still alive.
    public Activity hostActivity;
    public Activity activity;
    public String profileId;
    // The loaded user, under both names the callbacks use.
    public UserModel userModel;
    public UserModel user;
    /**
     * final, so anything that fills it clears and refills this same list.
     */
    public final ArrayList<FollowModel> followList = new ArrayList<>();
    public PostImageAdapter postAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        hostActivity = this;
        activity = this;
        auth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        apiService = RetrofitClient.getClient().createService();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.setCancelable(false);

        FirebaseUser current = auth.getCurrentUser();
        profileId = getIntent().getStringExtra("profileId");
        // With no extra, the signed-in user's profile opens. With neither, profileId stays null
        // and no details are requested.
        if (profileId == null && current != null) {
            profileId = current.getUid();
        }
        // Gives false for a null profileId or a signed-out visitor, who then sees the follow
        // button.
        boolean own = current != null && current.getUid().equals(profileId);
        binding.followButton.setVisibility(own ? View.GONE : View.VISIBLE);
        binding.editButton.setVisibility(own ? View.VISIBLE : View.GONE);

        binding.postsRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.backButton.setOnClickListener(v -> onBackPressed());

        // The own profile loads through TaggedCallback, which also offers the verified badge and
        // makes the profile hint blink.
        if (own) {
            apiService.getUserDetails("getUserDetails", profileId).enqueue(new TaggedCallback(this, 0));
        } else if (profileId != null) {
            // ProfileCallback also gets the id; mode 1 is for details, and loadPosts uses mode 0.
            apiService.getUserDetails("getUserDetails", profileId).enqueue(new ProfileCallback(this, profileId, 1));
        }
    }

    // Called once the user's details are on screen.
    public void onUserLoaded(UserModel loaded) {
        userModel = loaded;
        user = loaded;
        // The edit button is wired only now, so a tap before the details load does nothing.
        binding.editButton.setOnClickListener(new ActionClickListener(5, this, loaded));
        // Listens to the loaded user's whole follows node, while loadFollowState listens only to
        // the signed-in user's entry under it; FollowStatusListener modes 1 and 0 tell the two
        // apart.
        database.getReference().child("users").child(loaded.getUserId()).child("follows")
                .addValueEventListener(new FollowStatusListener(this, 1));
    }

    // The own profile's details are on screen: the hint shows while its picture, bio, about or
    // name is missing.
    public void showUserInfo(UserModel loaded) {
        onUserLoaded(loaded);
        // The hint shows if any of the four is null. An empty string counts as filled, so a bio of
        // "" does not bring the hint back.
        boolean incomplete = loaded.getImage() == null || loaded.getBio() == null
                || loaded.getAbout() == null || loaded.getName() == null;
        binding.profileHint.setVisibility(incomplete ? View.VISIBLE : View.GONE);
    }

    // Whether the signed-in user follows uid, kept up to date on the follow button.
    public static void loadFollowState(ProfileActivity activity, String uid) {
        // Returns quietly when signed out or when uid is null. Otherwise the listener stays
        // attached and fires on each change of that one entry.
        FirebaseUser current = activity.auth.getCurrentUser();
        if (current == null || uid == null) {
            return;
        }
        activity.database.getReference().child("users").child(uid).child("follows").child(current.getUid())
                .addValueEventListener(new FollowStatusListener(activity, 0));
    }

    /**
     * A static form for callers that hold only the activity; both forms send the same request.
     */
    public static void loadPosts(ProfileActivity activity, String uid) {
        activity.loadPosts(uid);
    }

    public void loadPosts(String uid) {
        apiService.getUserPosts("getUserPosts", uid).enqueue(new ProfileCallback(this, uid, 0));
    }
}
