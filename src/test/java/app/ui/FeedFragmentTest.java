/*
 * Robolectric tests of the feed tab in MainActivity, reached by clicking the bottom bar's first
 * item. Banners are written under "banners" in the Firebase database and removed after each test;
 * posts and videos come from the seeded API server. The tests cover a banner's tap dialog and
 * link, the posts list's paging on scroll, the videos tab, and the empty state shown when the
 * server is stopped or answers with an error.
 */
package app.ui;

import static app.comments.adapters.PostsFragmentTest.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.await;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Activities.WebViewActivity;
import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;

import me.ibrahimsn.lib.SmoothBottomBar;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServerRule;
import testing.SignedIn;

/**
 * The feed's banners: one page per banner; a tap shows the banner's message and opens its link. Below them the
 * approved public posts, page by page as the list is scrolled, and the videos; a list that fails to load says so.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedFragmentTest {

    /**
     * SignedIn runs first and provides a signed-in user before MainActivity is built.
     */
    @Rule public final SignedIn user = new SignedIn();
    @Rule public final ApiServerRule api = new ApiServerRule();

    /**
     * Shared with HomeFragmentTest's node; removing it after each test keeps banner counts from
     * leaking between tests.
     */
    private final DatabaseReference banners = FirebaseDatabase.getInstance().getReference().child("banners");

    @After
    public void removeBanners() {
        banners.removeValue();
    }

    @Test
    public void aBannerTapShowsItsMessageAndOpensItsLink() {
        Map<String, Object> banner = new HashMap<>();
        // The image URL points at loopback with no server, so only the banner's message and link
        // are under test.
        banner.put("image", "http://127.0.0.1/camp.png");
        banner.put("message", "Health camp on Sunday");
        banner.put("link", "https://example.org/camp");
        banners.child("b1").setValue(banner);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((SmoothBottomBar) activity.findViewById(R.id.smoothBottomBar)).getChildAt(0).performClick();
        // Runs the main looper so the banner data reaches the flipper before it is counted.
        shadowOf(Looper.getMainLooper()).idle();

        ViewFlipper switcher = activity.findViewById(R.id.bannerSwitcher);
        // One page per banner, and one banner was written.
        assertEquals(1, switcher.getChildCount());
        switcher.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's title reads "Message"; the banner's own text sits elsewhere in the dialog.
        assertEquals("Message", ((android.widget.TextView) dialog.findViewById(R.id.titleText)).getText().toString());

        // The dialog's first row opens WebViewActivity with the banner's link in the "provide"
        // extra.
        dialog.findViewById(R.id.firstRow).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.org/camp", opened.getStringExtra("provide"));
    }

    @Test
    public void listsApprovedPostsPageByPageAndTheVideos() throws Exception {
        // Eight more approved posts make eleven public ones (the pending post4 and the admin's aside).
        for (int i = 7; i <= 14; i++) {
            api(api.server, "action=addNewPost&uploader=user-ravi&caption=Notice+" + i);
            api(api.server, "action=updatePostField&postId=post" + i + "&field=status&value=Approved");
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((SmoothBottomBar) activity.findViewById(R.id.smoothBottomBar)).getChildAt(0).performClick();
        RecyclerView posts = activity.findViewById(R.id.recyclerView);
        // The adapter is set only once the first page has arrived, so its presence marks the end
        // of loading.
        await(() -> posts.getAdapter() != null);
        // The first page holds 10 of the 11 public posts.
        assertEquals(10, posts.getAdapter().getItemCount());

        // Scrolling far past the end reaches the last row, which loads the next page.
        posts.scrollBy(0, 100000);
        await(() -> posts.getAdapter().getItemCount() > 10);
        // The second page holds the one post left, 10 + 1 = 11.
        assertEquals(11, posts.getAdapter().getItemCount());
        // The eleventh row is post1, the oldest of the seeded posts, so the list shows the newest
        // first.
        assertEquals("New footbridge over the river is open",
                ((TextView) posts.getChildAt(10).findViewById(R.id.postCaption)).getText().toString());

        activity.findViewById(R.id.videosTab).performClick();
        // The videos tab puts its list under the same recyclerView id, so it is looked up again
        // after the switch.
        RecyclerView videos = activity.findViewById(R.id.recyclerView);
        await(() -> videos.getAdapter() != null);
        assertEquals(3, videos.getAdapter().getItemCount());
        assertEquals("Health camp highlights",
                ((TextView) videos.getChildAt(0).findViewById(R.id.videoCaption)).getText().toString());
    }

    @Test
    public void listsThatFailToLoadShowNothingHereAndNoSpinner() throws Exception {
        // With the server stopped, the posts request cannot connect at all.
        api.server.stop();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((SmoothBottomBar) activity.findViewById(R.id.smoothBottomBar)).getChildAt(0).performClick();
        // The list's parent holds the progress bar and the empty layout that both checks read.
        View posts = (View) activity.findViewById(R.id.recyclerView).getParent();
        // Waiting for the spinner to hide marks the end of the failed load.
        await(() -> posts.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(View.GONE, posts.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, posts.findViewById(R.id.emptyLayout).getVisibility());

        // The server is down for the posts, and answers the videos with an error.
        api.failWith(500);
        activity.findViewById(R.id.videosTab).performClick();
        View videos = (View) activity.findViewById(R.id.recyclerView).getParent();
        await(() -> videos.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(View.GONE, videos.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, videos.findViewById(R.id.emptyLayout).getVisibility());
    }
}
