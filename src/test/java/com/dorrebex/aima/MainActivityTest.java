package com.dorrebex.aima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import me.ibrahimsn.lib.SmoothBottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeAndTheBottomBarSwitchesScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SmoothBottomBar bar = activity.findViewById(R.id.smoothBottomBar);
        assertEquals(5, bar.getChildCount());
        assertEquals("Home", ((TextView) bar.getChildAt(4)).getText().toString());
        assertNotNull(activity.findViewById(R.id.imageSlider));

        // The first tab is the feed.
        bar.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.searchButton));
        assertNull(activity.findViewById(R.id.imageSlider));

        bar.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.imageSlider));
    }
}
