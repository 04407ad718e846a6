/*
 * Tests the home screen in MainActivity: banners in the Firebase "banners" node fill the image
 * slider, new ones arrive without reopening, and a tile starts its activity. A second test counts,
 * by reflection on the database's registrations, the banner listeners tied to Home and to the
 * feed, and checks that each view adds one while it lives and that they are gone when the view is
 * gone.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.idle;

import android.os.Looper;

import com.denzcoskun.imageslider.ImageSlider;
import com.dorrebex.aima.HomeBottomBar.AimaPosts;
import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dispatch.ActionHandler;
import me.ibrahimsn.lib.SmoothBottomBar;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.SignedIn;

/** The home screen: the banners under "banners" fill the slider, live; a tile opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule public final SignedIn user = new SignedIn();

    /**
     * Removed after each test so banners written here do not reach later tests.
     */
    private final DatabaseReference banners = FirebaseDatabase.getInstance().getReference().child("banners");

    @After
    public void removeBanners() {
        banners.removeValue();
    }

    /**
     * Every banner shares the message "Health camp"; only the image URL differs.
     */
    private static Map<String, Object> banner(String image) {
        Map<String, Object> banner = new HashMap<>();
        banner.put("image", image);
        banner.put("message", "Health camp");
        return banner;
    }

    @Test
    public void bannersFillTheSliderAndATileOpensItsScreen() {
        banners.child("b1").setValue(banner("http://127.0.0.1/b1.png"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main looper so the first banner is delivered before the slider is counted.
        shadowOf(Looper.getMainLooper()).idle();
        ImageSlider slider = activity.findViewById(R.id.imageSlider);
        assertEquals(1, slider.a.getChildCount());

        // Written after the activity is up, so a second child appears only if the listener stays
        // attached.
        banners.child("b2").setValue(banner("http://127.0.0.1/b2.png"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, slider.a.getChildCount());

        // layoutFive is the tile that starts AimaPosts.
        activity.findViewById(R.id.layoutFive).performClick();
        assertEquals(AimaPosts.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // The lasting listeners on "banners" of one kind (21 Home's, 22 the feed's) that the Realtime Database stand-in holds.
    private static int bannerListeners(int kind) throws Exception {
        // Reads the database's private "registrations" list by reflection, since no public call
        // exposes it.
        Field registrations = FirebaseDatabase.class.getDeclaredField("registrations");
        registrations.setAccessible(true);
        int count = 0;
        for (Object registration : (List<?>) registrations.get(FirebaseDatabase.getInstance())) {
            // Each registration keeps its callback in a private "listener" field, looked up on
            // that registration's own class.
            Field listener = registration.getClass().getDeclaredField("listener");
            listener.setAccessible(true);
            Object value = listener.get(registration);
            // Only ActionHandler listeners of the requested kind are counted; other registrations
            // are skipped.
            if (value instanceof ActionHandler && ((ActionHandler) value).kind == kind) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void homeListensToBannersOnlyWhileItsViewLives() throws Exception {
        // Counts are taken before the activity exists, since earlier tests may leave
        // registrations, and all later checks are relative to these numbers.
        int before = bannerListeners(21);
        int beforeFeed = bannerListeners(22);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle(1);
        // Setting up Home adds exactly one banner listener.
        assertEquals(before + 1, bannerListeners(21));

        // Feed, then Back to Home: Home's view is made again, with one listener, and the feed's is gone with its own.
        ((SmoothBottomBar) activity.findViewById(R.id.smoothBottomBar)).getChildAt(0).performClick();
        idle(1);
        activity.onBackPressed();
        idle(1);
        // Going back makes Home's view again but the count is still one above the baseline, so the
        // old listener went with the old view.
        assertEquals(before + 1, bannerListeners(21));
        // The feed's listener is released when the feed is left.
        assertEquals(beforeFeed, bannerListeners(22));
        // A banner written after the return reaches the new slider, which proves the surviving
        // listener belongs to the current view.
        banners.child("b1").setValue(banner("http://127.0.0.1/b1.png"));
        idle(1);
        assertEquals(1, ((ImageSlider) activity.findViewById(R.id.imageSlider)).a.getChildCount());

        // Destroying the activity must take away Home's listener, leaving the baseline count.
        controller.pause().stop().destroy();
        assertEquals(before, bannerListeners(21));
    }
}
