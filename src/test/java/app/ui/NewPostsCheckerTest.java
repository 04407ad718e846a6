package app.ui;

import static org.junit.Assert.assertEquals;
import static testing.MainLooper.await;

import android.view.View;

import androidx.fragment.app.a_2;

import com.dorrebex.aima.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServerRule;
import testing.SignedIn;

/**
 * The home badges: the counts come from the API server through ApiService and NewPostsChecker, and each badge shows
 * how many items were added since the counts stored in "AppPrefs".
 */
@RunWith(RobolectricTestRunner.class)
public class NewPostsCheckerTest {

    @Rule public final SignedIn user = new SignedIn();
    @Rule public final ApiServerRule api = new ApiServerRule();

    @Test
    public void badgesShowItemsAddedSinceTheStoredCounts() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The seed holds 3 public posts, 2 admin posts and 3 videos.
        activity.getSharedPreferences("AppPrefs", 0).edit()
                .putInt("PublicPosts", 1).putInt("AdminPosts", 2).putInt("Videos", 0).commit();
        ViewRecycler home = new ViewRecycler();
        new a_2(activity.getSupportFragmentManager()).j(home).e(false);

        await(() -> home.badges.videosCount.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, home.badges.publicPostsLayout.getVisibility());
        assertEquals("2", home.badges.publicPostsCount.getText().toString());
        assertEquals(View.GONE, home.badges.adminPostsLayout.getVisibility());
        assertEquals(View.INVISIBLE, home.badges.adminPostsCount.getVisibility());
        assertEquals("3", home.badges.videosCount.getText().toString());
    }
}
