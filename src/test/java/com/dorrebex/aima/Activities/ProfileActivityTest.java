/*
 * Opens ProfileActivity in two ways: with a profileId extra for the seeded user-ravi, and through
 * ProfileTab.tap for the signed-in user. The first test follows and then unfollows. It checks the
 * follower count, the button text and the users/user-ravi/follows/<me> node in the Realtime
 * Database after each tap. The second test registers the user on the API server with most fields
 * empty and expects the hint. It then fills image, bio and about and sets followers to 250. A new
 * screen must hide the hint and, after a delay, show the congratulation dialog.
 */
package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.await;
import static testing.MainLooper.read;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.R;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.ApiServerRule;
import testing.ProfileTab;

/**
 * Another user's profile: details and posts from the server; following and unfollowing through the follow button. The
 * own profile: a hint while it is incomplete, the verified-badge offer once it is complete with over 200 followers.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Rule public final ApiServerRule api = new ApiServerRule();
    /**
     * The follows node of user-ravi, where a follow is written under the follower's uid. It is
     * removed after each test, so no follow carries into another run.
     */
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
        // The current uid is the key the follow entry is stored under.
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
        // The seeded count is 35, so one follow must show 36. Waiting on the text covers the
        // asynchronous write and the refresh.
        await(() -> profile.binding.followerCount.getText().toString().equals("36"));
        assertNotNull(read(follows.child(me)).getValue(Object.class));
        assertEquals("36", profile.binding.followerCount.getText().toString());
        assertEquals("Unfollow", profile.binding.followText.getText().toString());

        // A second tap on the same button undoes the follow: the node goes away and the count
        // drops back to 35.
        profile.binding.followButton.performClick();
        await(() -> profile.binding.followerCount.getText().toString().equals("35"));
        assertNull(read(follows.child(me)).getValue(Object.class));
        assertEquals("35", profile.binding.followerCount.getText().toString());
        assertEquals("Follow", profile.binding.followText.getText().toString());
    }

    @Test
    public void ownProfileHintsUntilCompleteThenOffersTheVerifiedBadge() throws Exception {
        String me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // A Retrofit service to the same server sets up the user's record without going through a
        // screen.
        ApiService server = RetrofitClient.getClient().createService();
        // Only a name and an email are given. The fields the later loop fills start empty, so the
        // profile counts as incomplete.
        server.addNewUser("insertOrUpdateUser", me, "Meera Das", null, "meera@example.com", null, null).delegate.execute();
        ProfileActivity fresh = Robolectric.buildActivity(ProfileActivity.class, ProfileTab.tap(R.id.myProfileRow)).setup().get();
        // loadingView hides once the profile has loaded, and that is when the hint's visibility
        // has been decided.
        await(() -> fresh.binding.loadingView.getVisibility() == View.GONE);
        assertEquals("Meera Das", fresh.binding.nameText.getText().toString());
        assertEquals(View.VISIBLE, fresh.binding.profileHint.getVisibility());
        // The hint carries an animation while it shows.
        assertNotNull(fresh.binding.profileHint.getAnimation());

        for (String field : new String[] {"image", "bio", "about"}) {
            // Gives image, bio and about the same non-empty value, a URL on the test server, which
            // is enough to count them as filled.
            server.updateUserField("updateUserField", me, field, api.server.baseUrl() + "uploads/none").delegate.execute();
        }
        // 250 is over the 200 followers the badge offer needs.
        server.updateUserField("updateUserField", me, "follower", "250").delegate.execute();
        // A new activity loads the now complete profile from scratch.
        ProfileActivity complete = Robolectric.buildActivity(ProfileActivity.class, ProfileTab.tap(R.id.myProfileRow)).setup().get();
        await(() -> complete.binding.loadingView.getVisibility() == View.GONE);
        assertEquals(View.GONE, complete.binding.profileHint.getVisibility());
        // The offer appears after a delay, so the main looper's clock is moved on five seconds
        // before looking for the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals("Congratulations!", ((TextView) offer.findViewById(R.id.titleText)).getText().toString());
    }
}
