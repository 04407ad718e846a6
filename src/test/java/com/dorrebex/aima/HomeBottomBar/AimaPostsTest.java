/*
 * Pages public posts from the local API server. seed builds twelve approved posts; the screen
 * shows the first page, then asks for the next when the list is scrolled to its end. The second
 * test makes the server fail at the second page, then restarts it and scrolls again, expecting
 * that page to be requested anew. seed, idleUntil and caption are shared with AimaAdminTest.
 */
package com.dorrebex.aima.HomeBottomBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.await;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServerRule;
import testing.SignedIn;

/**
 * The public posts screen: the first page of approved posts from the API, the next page when the
 * list is scrolled to its end, and no more once the last page is in; a page that fails comes on a later scroll.
 */
@RunWith(RobolectricTestRunner.class)
public class AimaPostsTest {

    @Rule public final SignedIn user = new SignedIn();
    /**
     * Serves the seeded posts; failWith and restart switch the server to failing and back partway
     * through a test.
     */
    @Rule public final ApiServerRule api = new ApiServerRule(seed("user-paging"));

    // Twelve approved public posts, "Post 1" the newest, so two pages of ApiServer.PAGE_SIZE.
    static String seed(String uploader) {
        JsonArray posts = new JsonArray();
        for (int i = 1; i <= 12; i++) {
            JsonObject post = new JsonObject();
            post.addProperty("id", "p" + i);
            post.addProperty("uploader", uploader);
            post.addProperty("caption", "Post " + i);
            post.addProperty("image", "");
            post.addProperty("status", "Approved");
            post.addProperty("likesCount", i);
            // Each post is one minute older than the one before: Post 1 is 60000 ms before the
            // base time and Post 12 is 720000 ms before it, so Post 1 is the newest.
            post.addProperty("time", 1717200000000L - i * 60000L);
            post.addProperty("token", "NA");
            posts.add(post);
        }
        JsonObject data = new JsonObject();
        data.add("posts", posts);
        return data.toString();
    }

    // Idles until the list holds count rows, or 5 s (a count above the expected one waits it out).
    static void idleUntil(RecyclerView list, int count) throws Exception {
        // The adapter must be set first, so an empty list that has no adapter yet never counts as
        // loaded.
        await(() -> list.getAdapter() != null && list.getChildCount() >= count);
    }

    static String caption(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.postCaption)).getText().toString();
    }

    @Test
    public void showsTheFirstPageAndTheNextWhenScrolledToTheEnd() throws Exception {
        AimaPosts screen = Robolectric.buildActivity(AimaPosts.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        idleUntil(list, 11);
        // The first page holds 10 of the 12 posts; the second page holds the last 2.
        assertEquals(10, list.getChildCount());
        assertEquals("Post 1", caption(list, 0));

        // A scroll this large reaches the list's end, which makes the paging listener ask for the
        // next page.
        list.scrollBy(0, 100000);
        idleUntil(list, 12);
        assertEquals(12, list.getChildCount());
        // Index 10 is the first post of the second page.
        assertEquals("Post 11", caption(list, 10));

        // Past the last page the server answers an empty page, which ends the paging: no post comes twice.
        list.scrollBy(0, 100000);
        // This again waits for a thirteenth row that must never arrive.
        idleUntil(list, 13);
        assertEquals(12, list.getChildCount());
    }

    @Test
    public void aPageThatFailsStopsTheSpinnerAndComesOnTheNextScroll() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // layoutFive in MainActivity opens the posts screen, and its intent builds the screen
        // below.
        main.findViewById(R.id.layoutFive).performClick();
        AimaPosts screen = Robolectric.buildActivity(AimaPosts.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        idleUntil(list, 10);
        assertEquals(10, list.getChildCount());

        // The server fails when the list reaches its end: the failure is told and the spinner goes.
        api.failWith(500);
        list.scrollBy(0, 100000);
        await(() -> screen.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
        assertNotNull(ShadowToast.getLatestToast());

        // Back up, the next scroll to the end brings the next page.
        api.restart();
        // A small scroll up first lets the following scroll reach the end again and fire the
        // paging listener once more.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        idleUntil(list, 12);
        assertEquals(12, list.getChildCount());
        assertEquals("Post 11", caption(list, 10));
    }
}
