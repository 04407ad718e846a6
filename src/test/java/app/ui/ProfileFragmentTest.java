package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorrebex.aima.Activities.Login;
import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.R;
import com.google.firebase.auth.FirebaseAuth;

import me.ibrahimsn.lib.SmoothBottomBar;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServerRule;

/**
 * The profile tab's logout row signs the user out and opens Login in place of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Rule public final ApiServerRule api = new ApiServerRule();

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void logoutSignsOutAndOpensLogin() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("logout@example.com", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SmoothBottomBar bar = main.findViewById(R.id.smoothBottomBar);
        bar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities();

        TextView logout = main.findViewById(R.id.logoutRow);
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(),
                ((TextView) main.findViewById(R.id.emailText)).getText().toString());
        logout.performClick();

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
