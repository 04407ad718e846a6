/*
 * Tests the Home tiles' badges, which compare the server's current item counts with counts stored
 * in "AppPrefs" when each list was last opened. The test opens the posts and videos lists from
 * their tiles so those counts are stored, changes the server through the API, then leaves Home and
 * returns through the bottom bar. Public posts rise from 3 to 5 and show a badge of 2; videos fall
 * from 3 to 2 and show no badge.
 */
package app.ui;

import static app.comments.adapters.PostsFragmentTest.api;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.await;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.dorrebex.aima.HomeBottomBar.AimaPosts;
import com.dorrebex.aima.HomeBottomBar.AimaVideos;
import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.R;

import me.ibrahimsn.lib.SmoothBottomBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServerRule;
import testing.SignedIn;

/**
 * The home badges: back on Home, each tile's badge shows how many items the server has added since its list was
 * last opened (the counts the lists store in "AppPrefs"); a count that fell shows none.
 */
@RunWith(RobolectricTestRunner.class)
public class NewPostsCheckerTest {

    @Rule public final SignedIn user = new SignedIn();
    @Rule public final ApiServerRule api = new ApiServerRule();

    @Test
    public void homeBadgesShowTheItemsAddedSinceEachListWasOpened() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Mode 0 is Context.MODE_PRIVATE, the same file the lists write their counts to.
        SharedPreferences seen = main.getSharedPreferences("AppPrefs", 0);
        // The seed holds 3 approved public posts and 3 videos; opening their lists stores these counts.
        main.findViewById(R.id.layoutFive).performClick();
        // The tile only starts an intent, so the test builds AimaPosts from that intent to run its
        // load.
        Robolectric.buildActivity(AimaPosts.class, shadowOf(main).getNextStartedActivity()).setup();
        // The count is stored after the list loads, so the test waits for it to reach 3.
        await(() -> seen.getInt("PublicPosts", 0) == 3);
        main.findViewById(R.id.layoutFour).performClick();
        Robolectric.buildActivity(AimaVideos.class, shadowOf(main).getNextStartedActivity()).setup();
        await(() -> seen.getInt("Videos", 0) == 3);

        // Two posts are approved, and a video is unpublished.
        api(api.server, "action=addNewPost&uploader=user-ravi&caption=Clean-up+drive");
        api(api.server, "action=updatePostField&postId=post7&field=status&value=Approved");
        // post4 was pending in the seed, so approving it and post7 takes public posts from 3 to 5.
        api(api.server, "action=updatePostField&postId=post4&field=status&value=Approved");
        // Unpublishing video1 drops the video count from 3 to 2, below the stored 3.
        api(api.server, "action=updateVideoField&videoId=video1&field=status&value=Unpublish");
        SmoothBottomBar bar = main.findViewById(R.id.smoothBottomBar);
        // Switching away and back through the bar makes Home check the counts again.
        bar.getChildAt(0).performClick();
        bar.getChildAt(4).performClick();

        TextView publicPosts = main.findViewById(R.id.publicPostsCount);
        // The badge shows 5 − 3 = 2 once the check finishes.
        await(() -> "2".equals(publicPosts.getText().toString()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.publicPostsLayout).getVisibility());
        assertEquals(View.VISIBLE, publicPosts.getVisibility());
        // With 2 videos against a stored 3 the count fell, so the whole videos badge is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.videosLayout).getVisibility());
    }
}
