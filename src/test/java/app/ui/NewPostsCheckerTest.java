package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.a_2;

import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.Model_Apis.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/**
 * The home badges: the counts come from the API server through ApiService and NewPostsChecker, and each badge shows
 * how many items were added since the counts stored in "AppPrefs".
 */
@RunWith(RobolectricTestRunner.class)
public class NewPostsCheckerTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty(RetrofitClient.URL_SETTING, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(RetrofitClient.URL_SETTING);
    }

    @Test
    public void badgesShowItemsAddedSinceTheStoredCounts() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The seed holds 3 public posts, 2 admin posts and 3 videos.
        activity.getSharedPreferences("AppPrefs", 0).edit()
                .putInt("PublicPosts", 1).putInt("AdminPosts", 2).putInt("Videos", 0).commit();
        ViewRecycler home = new ViewRecycler();
        new a_2(activity.getSupportFragmentManager()).j(home).e(false);

        for (int i = 0; i < 100 && home.badges.videosCount.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.VISIBLE, home.badges.publicPostsLayout.getVisibility());
        assertEquals("2", home.badges.publicPostsCount.getText().toString());
        assertEquals(View.GONE, home.badges.adminPostsLayout.getVisibility());
        assertEquals(View.INVISIBLE, home.badges.adminPostsCount.getVisibility());
        assertEquals("3", home.badges.videosCount.getText().toString());
    }
}
