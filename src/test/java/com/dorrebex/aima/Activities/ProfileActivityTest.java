package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static testing.MainLooper.await;
import static testing.MainLooper.read;

import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServerRule;

/** Another user's profile: details and posts from the server; following and unfollowing through the follow button. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Rule public final ApiServerRule api = new ApiServerRule();
    private DatabaseReference follows;

    @Before
    public void signIn() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("fan-" + System.nanoTime() + "@example.com", "secret123");
        follows = FirebaseDatabase.getInstance().getReference().child("users").child("user-ravi").child("follows");
    }

    @After
    public void signOut() {
        follows.removeValue();
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void followingAndUnfollowingAUser() throws Exception {
        String me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent().putExtra("profileId", "user-ravi")).setup().get();
        await(() -> profile.binding.nameText.getText().toString().equals("Ravi Kumar"));
        assertEquals("Ravi Kumar", profile.binding.nameText.getText().toString());
        assertEquals("Follow", profile.binding.followText.getText().toString());
        assertEquals("Farmer", profile.binding.bioText.getText().toString());
        assertEquals("Grows rice and vegetables.", profile.binding.aboutText.getText().toString());
        // The seed holds one post by this user.
        await(() -> profile.binding.postsRecycler.getAdapter() != null);
        assertEquals(1, profile.binding.postsRecycler.getAdapter().getItemCount());

        profile.binding.followButton.performClick();
        await(() -> profile.binding.followerCount.getText().toString().equals("36"));
        assertNotNull(read(follows.child(me)).getValue(Object.class));
        assertEquals("36", profile.binding.followerCount.getText().toString());

        profile.binding.followButton.performClick();
        await(() -> profile.binding.followerCount.getText().toString().equals("35"));
        assertNull(read(follows.child(me)).getValue(Object.class));
        assertEquals("35", profile.binding.followerCount.getText().toString());
    }
}
