package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.denzcoskun.imageslider.ImageSlider;
import com.dorrebex.aima.HomeBottomBar.AimaPosts;
import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.SignedIn;

/** The home screen: the banners under "banners" fill the slider, live; a tile opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule public final SignedIn user = new SignedIn();

    private final DatabaseReference banners = FirebaseDatabase.getInstance().getReference().child("banners");

    @After
    public void removeBanners() {
        banners.removeValue();
    }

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
        shadowOf(Looper.getMainLooper()).idle();
        ImageSlider slider = activity.findViewById(R.id.imageSlider);
        assertEquals(1, slider.a.getChildCount());

        banners.child("b2").setValue(banner("http://127.0.0.1/b2.png"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, slider.a.getChildCount());

        activity.findViewById(R.id.layoutFive).performClick();
        assertEquals(AimaPosts.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
