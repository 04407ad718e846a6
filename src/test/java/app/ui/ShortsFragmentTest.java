/*
 * Seeds the Firebase Realtime Database "shorts" node, opens MainActivity's fourth bottom-bar tab,
 * and reads the pages that ViewPager2 keeps in its inner RecyclerView. Keys carry a nanoTime
 * suffix so each run writes fresh children, and the @After step removes exactly these three.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import me.ibrahimsn.lib.SmoothBottomBar;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import testing.SignedIn;

/**
 * The shorts tab pages through "shorts" oldest first, follows new ones while shown, and a page's play button opens
 * its video.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortsFragmentTest {

    @Rule public final SignedIn user = new SignedIn();

    private final DatabaseReference shorts = FirebaseDatabase.getInstance().getReference().child("shorts");
    /**
     * The differing s-1-, s-2- and s-3- prefixes keep the keys apart even if two nanoTime readings
     * match.
     */
    private final String first = "s-1-" + System.nanoTime();
    private final String second = "s-2-" + System.nanoTime();
    private final String third = "s-3-" + System.nanoTime();

    @After
    public void removeShorts() {
        shorts.child(first).removeValue();
        shorts.child(second).removeValue();
        shorts.child(third).removeValue();
    }

    private static Map<String, Object> item(String caption, long time) {
        Map<String, Object> value = new HashMap<>();
        value.put("caption", caption);
        value.put("time", time);
        // The link ends in the time, so the opened URL shows which short played: time
        // 1717300000000 gives the link the last assertion expects.
        value.put("link", "https://shorts.example/" + time);
        return value;
    }

    private static String caption(RecyclerView pages, int index) {
        // getChildAt counts only the views the RecyclerView currently holds; the child count is
        // asserted first, so the index is in range.
        return ((TextView) pages.getChildAt(index).findViewById(R.id.shortCaption)).getText().toString();
    }

    @Test
    public void showsShortsAsPagesAndPlaysOne() throws Exception {
        // second gets the smaller time although it is written after first, so the order checked
        // below comes from time and not from insertion.
        shorts.child(first).setValue(item("Morning drill", 1717300000000L));
        shorts.child(second).setValue(item("Street clean-up", 1717200000000L));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SmoothBottomBar bar = activity.findViewById(R.id.smoothBottomBar);
        // Child 3 of the bar is the Shorts tab; idling delivers the database reads to the pager's
        // adapter.
        bar.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        assertEquals(2, pages.getChildCount());
        assertEquals("Street clean-up", caption(pages, 0));
        assertEquals("Morning drill", caption(pages, 1));

        // Written while the tab is showing, with the largest time, so it has to arrive through a
        // live listener and land on the last page.
        shorts.child(third).setValue(item("Flag hoisting", 1717400000000L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pages.getChildCount());
        assertEquals("Flag hoisting", caption(pages, 2));

        // Page 1 is Morning drill, whose time is the one the opened link must end with.
        pages.getChildAt(1).findViewById(R.id.shortPlay).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://shorts.example/1717300000000", opened.getDataString());
    }
}
