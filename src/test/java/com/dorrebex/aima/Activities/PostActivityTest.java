/*
 * Exercises the new-post screen against ApiServerRule's local server. One test picks a picture
 * through a content Uri and posts a caption. It then checks on the server the pending post, the
 * bytes behind its image URL and the uploader's post count. The other test reaches the screen from
 * the main screen's new-post button and makes every request fail with 500. It expects the progress
 * dialog closed, the status text in a toast and the screen still open. The api helper imported
 * from PostsFragmentTest sends a raw action query to the server and returns its JSON.
 */
package com.dorrebex.aima.Activities;

import static app.comments.adapters.PostsFragmentTest.api;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.await;
import static testing.MainLooper.idle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;

import me.ibrahimsn.lib.SmoothBottomBar;

import server.ApiServerRule;

/**
 * A new post: a picked picture is uploaded, the post goes to the server for approval with the
 * picture's address, the user's post count goes up and the app returns to the main screen; a server error is told.
 */
@RunWith(RobolectricTestRunner.class)
public class PostActivityTest {

    @Rule public final ApiServerRule api = new ApiServerRule();
    /**
     * Uid of the account made in setUp. It is used to register the user on the server and to
     * filter their posts.
     */
    private String uid;
    /**
     * The bytes served as the picked picture; the upload is compared to them byte for byte.
     */
    private static final byte[] PICTURE = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};

    @Before
    public void setUp() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("new-post-" + System.nanoTime() + "@example.com", "secret123");
        uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Registers the user on the server, so getUserDetails has a record whose posts count the
        // first test reads back.
        api(api.server, "action=insertOrUpdateUser&userId=" + uid + "&name=Poster");
    }

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void postsACaptionWithAPickedPicture() throws Exception {
        PostActivity screen = Robolectric.buildActivity(PostActivity.class).setup().get();
        screen.binding.postImage.performClick();
        // The picker is started for a result, so its intent is taken from the for-result queue and
        // handed back to receiveResult.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = Uri.parse("content://test.pictures/1");
        // Robolectric has no provider for this Uri, so the supplier gives the screen PICTURE
        // whenever it opens the stream.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(PICTURE));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        screen.binding.captionInput.setText("Clean-up drive on Saturday");
        screen.binding.postButton.performClick();
        // Posting works asynchronously, so the test polls until the screen finishes.
        await(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // New posts are stored as Pending Approval, so the query filters on that status and this
        // uploader. Exactly one post is expected.
        JsonArray mine = api(api.server, "action=getAllPost&status=Pending Approval&uploader=" + uid).getAsJsonArray("data");
        assertEquals(1, mine.size());
        JsonObject post = mine.get(0).getAsJsonObject();
        assertEquals("Clean-up drive on Saturday", post.get("caption").getAsString());
        // The image field holds a URL on the test server. Reading it back shows the picture bytes
        // were stored unchanged.
        try (InputStream in = new URL(post.get("image").getAsString()).openStream()) {
            assertArrayEquals(PICTURE, in.readAllBytes());
        }
        // Extra main-looper idling gives the post-count update time to reach the server before it
        // is read.
        idle(10);
        assertEquals(1, api(api.server, "action=getUserDetails&userId=" + uid).getAsJsonObject("data").get("posts").getAsInt());
    }

    @Test
    public void aServerErrorClosesTheDialogAndSaysSo() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((SmoothBottomBar) main.findViewById(R.id.smoothBottomBar)).getChildAt(0).performClick();
        idle(1);
        // Drops the intents started during setup, so the next one read is the new-post screen's.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.newPostButton).performClick();
        PostActivity screen = Robolectric.buildActivity(PostActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // From here every server request answers HTTP 500.
        api.failWith(500);
        screen.binding.captionInput.setText("Clean-up drive on Saturday");
        screen.binding.postButton.performClick();
        // The dialog shows as soon as the button is clicked; the failing response is what closes
        // it.
        assertTrue(screen.progressDialog.isShowing());
        await(() -> !screen.progressDialog.isShowing());
        assertFalse(screen.progressDialog.isShowing());
        // The toast carries the HTTP status message of the 500 response.
        assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
