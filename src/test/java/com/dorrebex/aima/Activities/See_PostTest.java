/*
 * Opens See_Post by postId against ApiServerRule's seeded posts and checks the full-screen post.
 * The like test covers both directions. It reads the server's like count through serverLikes, and
 * the likes and notification nodes through read. It then checks the comment and share intents. A
 * signed-out visitor is expected to go to Login. The uploader's name opens ProfileActivity for a
 * user but only a notice dialog for the admin's post.
 */
package com.dorrebex.aima.Activities;

import static app.comments.adapters.PostsFragmentTest.serverLikes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.await;
import static testing.MainLooper.idle;
import static testing.MainLooper.read;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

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

import server.ApiServerRule;

/**
 * One post full screen: the post from the API; Like stores likes/<postId>/<uid> and counts it on
 * the server, a later visit shows it and takes it back; Comment opens the comments, Share a chooser;
 * the uploader opens their profile, the admin only a notice.
 */
@RunWith(RobolectricTestRunner.class)
public class See_PostTest {

    @Rule public final ApiServerRule api = new ApiServerRule();
    /**
     * Uid of this test's user, the key under likes/post2.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("see-post-" + System.nanoTime() + "@example.com", "secret123");
        uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    @After
    public void tearDown() {
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        // Removes this user's like and the notification it raised for post2's uploader, so neither
        // carries into other runs.
        root.child("likes").child("post2").child(uid).removeValue();
        root.child("notification").child("user-ravi").removeValue();
        FirebaseAuth.getInstance().signOut();
    }

    private See_Post open() throws Exception {
        return open("post2");
    }

    /**
     * Builds the screen and waits for the post to be loaded into its post field. It then idles
     * further, so the views bound after the load settle.
     */
    private See_Post open(String postId) throws Exception {
        See_Post screen = Robolectric.buildActivity(See_Post.class, new Intent().putExtra("postId", postId)).setup().get();
        await(() -> screen.post != null);
        idle(5);
        return screen;
    }

    @Test
    public void likeCommentAndShareThePost() throws Exception {
        // post2 is by user-ravi with 6 likes.
        See_Post screen = open();
        assertEquals("Sunday vegetable market moves to the school ground", screen.binding.captionText.getText().toString());
        assertEquals("6", screen.binding.likeCountText.getText().toString());

        screen.binding.likeText.performClick();
        // The shown count becomes 7 straight after the tap, with no wait.
        assertEquals("7", screen.binding.likeCountText.getText().toString());
        // The server count follows: 6 + 1 = 7.
        assertEquals(7, serverLikes(api.server, "post2"));
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        assertEquals(Boolean.TRUE, read(root.child("likes").child("post2").child(uid)).getValue(Boolean.class));
        // Liking also writes a notification for the uploader, user-ravi.
        assertTrue(read(root.child("notification").child("user-ravi")).exists());
        assertEquals("Liked", screen.binding.likeText.getText().toString());

        // Back later: the like shows, and a tap takes it back.
        screen = open();
        assertTrue(screen.binding.likeButton.isSelected());
        assertEquals("7", screen.binding.likeCountText.getText().toString());
        screen.binding.likeText.performClick();
        assertEquals("6", screen.binding.likeCountText.getText().toString());
        assertEquals(6, serverLikes(api.server, "post2"));
        assertFalse(read(root.child("likes").child("post2").child(uid)).exists());

        screen.binding.commentText.performClick();
        Intent comments = shadowOf(screen).getNextStartedActivity();
        assertEquals(Comments_Post.class.getName(), comments.getComponent().getClassName());
        assertEquals("post2", comments.getStringExtra("postId"));
        assertEquals("user-ravi", comments.getStringExtra("uploaderId"));

        // Registers an app that handles text/html sends, so the share intent has a target.
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "com.example.sharer";
        sharer.activityInfo.name = "Sharer";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/html"), sharer);
        screen.binding.shareText.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose text contains the post's path.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("/post2"));
    }

    @Test
    public void aSignedOutVisitorIsSentToLogin() throws Exception {
        // Signing out before opening makes the screen treat the visitor as signed out.
        FirebaseAuth.getInstance().signOut();
        See_Post screen = open();
        // The like button is disabled, and tapping the like text sends the visitor to Login and
        // finishes the screen.
        assertFalse(screen.binding.likeButton.isEnabled());
        screen.binding.likeText.performClick();
        assertEquals(Login.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theUploaderOpensTheirProfileAndTheAdminOnlyANotice() throws Exception {
        See_Post screen = open();
        assertEquals("Ravi Kumar", screen.binding.uploaderName.getText().toString());
        screen.binding.uploaderName.performClick();
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("user-ravi", profile.getStringExtra("profileId"));

        // post5 is the admin's.
        screen = open("post5");
        screen.binding.uploaderName.performClick();
        // The admin's name starts nothing; idling lets the notice dialog show instead.
        idle(1);
        assertNull(shadowOf(screen).getNextStartedActivity());
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Admin Profile", ((TextView) notice.findViewById(R.id.titleText)).getText().toString());
    }
}
