/*
 * Checks MainActivity's start under Robolectric with Firebase Auth: a signed-out start ends at
 * Login, and signing in there leads back to MainActivity with its SmoothBottomBar. The tab part
 * clicks bar children by index and tells the tabs apart by the views they put on screen,
 * imageSlider for the last and searchButton for the first, idling the main looper before it looks.
 * ApiServerRule gives the app a local API with its default seed, and signOut after each test
 * leaves no user behind for the next.
 */
package com.dorrebex.aima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.await;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.dorrebex.aima.Activities.Login;
import com.google.firebase.auth.FirebaseAuth;

import me.ibrahimsn.lib.SmoothBottomBar;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule public final ApiServerRule api = new ApiServerRule();

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void signedOutStartShowsLoginAndSigningInOpensTheTabs() throws Exception {
        // The account is made and then signed out, so the start finds no user while Login later
        // finds this email and password.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("start@example.com", "secret123");
        FirebaseAuth.getInstance().signOut();
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The signed-out start finishes without showing the bar; its only effect is the Login
        // Intent read next.
        assertTrue(start.isFinishing());
        assertNull(start.findViewById(R.id.smoothBottomBar));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());

        Login login = Robolectric.buildActivity(Login.class, next).setup().get();
        login.binding.emailInput.setText("start@example.com");
        login.binding.passwordInput.setText("secret123");
        login.binding.loginButton.performClick();
        // Sign-in answers later on the looper, so it is idled until Login starts something; peek
        // leaves that Intent for getNextStartedActivity below.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        SmoothBottomBar bar = main.findViewById(R.id.smoothBottomBar);
        assertEquals(5, bar.getChildCount());
        // Child 4 is Home, the tab shown at start, as imageSlider is already present.
        assertEquals("Home", ((TextView) bar.getChildAt(4)).getText().toString());
        assertNotNull(main.findViewById(R.id.imageSlider));

        // The first tab is the feed.
        bar.getChildAt(0).performClick();
        // Tab switches are applied through the main looper, so it is idled before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.findViewById(R.id.searchButton));
        assertNull(main.findViewById(R.id.imageSlider));

        bar.getChildAt(1).performClick();
        bar.getChildAt(2).performClick();
        bar.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.findViewById(R.id.imageSlider));

        // Back returns through the tabs, and the bar marks each one again.
        for (int tab = 2; tab >= 0; tab--) {
            main.onBackPressed();
            // Three presses mark tabs 2, 1 and 0 in turn: the visit order 0, 1, 2, 4 walked
            // backwards, with white text taken as the mark.
            assertEquals(Color.WHITE, ((TextView) bar.getChildAt(tab)).getCurrentTextColor());
        }
    }
}
