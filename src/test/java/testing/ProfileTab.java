/*
 * Opens a row of the Profile tab: MainActivity is built, bar child 2 clicked, the looper idled
 * once so the tab's views exist, and the Intent from the row's click returned. A signed-in user is
 * needed, as MainActivity sends others to Login.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.R;

import me.ibrahimsn.lib.SmoothBottomBar;

import org.robolectric.Robolectric;

/** The signed-in user's way to their own screens: the start, the Profile tab (bottom-bar child 2), one of its rows. */
public final class ProfileTab {

    private ProfileTab() {
    }

    /** Starts MainActivity, opens the Profile tab, taps the row and returns the screen it starts. */
    public static Intent tap(int row) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((SmoothBottomBar) main.findViewById(R.id.smoothBottomBar)).getChildAt(2).performClick();
        MainLooper.idle(1);
        // Drops Intents started so far, so the one returned comes from the row.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(row).performClick();
        return shadowOf(main).getNextStartedActivity();
    }
}
