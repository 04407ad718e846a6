package com.dorrebex.aima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;
import android.widget.TextView;

import me.ibrahimsn.lib.SmoothBottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithItsBottomBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SmoothBottomBar bar = activity.findViewById(R.id.smoothBottomBar);
        assertNotNull(bar);
        assertEquals(5, bar.getChildCount());
        assertEquals("Home", ((TextView) bar.getChildAt(4)).getText().toString());
        assertNotNull(activity.findViewById(R.id.container));
    }
}
