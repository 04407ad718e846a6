/*
 * Creates a fresh Firebase user, seeds their profile and "others" entries, and opens
 * UsagesActivity the way the Profile tab does. It then checks the type, the stars, the rows and
 * the copy of the list saved in default shared preferences. The three uid-keyed references made in
 * signIn are shared by the test and by the cleanup, so only this user's nodes are written and
 * removed. Withdraw and Clear are exercised in that order on the same screen.
 */
package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.await;
import static testing.MainLooper.read;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import testing.ProfileTab;

/**
 * The usage history, opened from the Profile tab, shows the signed-in user's type and stars and their usages from
 * "others" (kept for the next opening); Withdraw stores a request and Clear empties the history.
 */
@RunWith(RobolectricTestRunner.class)
public class UsagesActivityTest {

    /**
     * These are the users, withdraw and others nodes under the signed-in uid. They are set in
     * signIn and removed in signOut.
     */
    private DatabaseReference user;
    private DatabaseReference withdraw;
    private DatabaseReference usages;

    @Before
    public void signIn() {
        // The nanoTime suffix gives every run its own email address. The next line needs a current
        // user at once, without waiting on the returned task.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("usages" + System.nanoTime() + "@example.com", "secret123");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        user = FirebaseDatabase.getInstance().getReference().child("users").child(uid);
        withdraw = FirebaseDatabase.getInstance().getReference().child("withdraw").child(uid);
        usages = FirebaseDatabase.getInstance().getReference().child("others").child(uid);
    }

    @After
    public void signOut() {
        // The nodes are removed before signing out, while the references still point at this
        // user's data.
        user.removeValue();
        withdraw.removeValue();
        usages.removeValue();
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void showsStarsAndHistoryRequestsWithdrawAndClears() throws Exception {
        Map<String, Object> details = new HashMap<>();
        details.put("type", "Volunteer");
        details.put("stars", 12);
        user.setValue(details);
        usages.child("u1").setValue("Posted a photo");
        usages.child("u2").setValue("Shared a video");

        // ProfileTab.tap supplies the intent produced by tapping usagesRow, so the screen opens as
        // it would from the Profile tab.
        UsagesActivity screen = Robolectric.buildActivity(UsagesActivity.class, ProfileTab.tap(R.id.usagesRow)).setup().get();
        RecyclerView list = screen.binding.usagesList;
        // The entries load asynchronously; this waits until both are bound as rows.
        await(() -> list.getChildCount() == 2);
        assertEquals("Volunteer", screen.binding.typeText.getText().toString());
        // The stored number 12 is shown with a " Stars" suffix.
        assertEquals("12 Stars", screen.binding.starsText.getText().toString());
        assertEquals(2, list.getChildCount());
        // Rows follow the child keys u1 then u2, so index 1 holds the second entry.
        assertEquals("Shared a video", ((TextView) list.getChildAt(1).findViewById(R.id.simpleTitle)).getText().toString());
        // The whole list is saved as one JSON array string under "usages_list".
        assertEquals("[\"Posted a photo\",\"Shared a video\"]",
                PreferenceManager.getDefaultSharedPreferences(screen).getString("usages_list", null));

        screen.binding.withdrawButton.performClick();
        // Drains the main looper so the withdraw write and the button change have run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(read(withdraw).getValue(Object.class));
        assertEquals("Withdraw Requested", screen.binding.withdrawButton.getText().toString());
        // After one request the button is relabeled and disabled, so this screen cannot send a
        // second request.
        assertFalse(screen.binding.withdrawButton.isEnabled());

        screen.binding.clearButton.performClick();
        assertEquals(0, list.getChildCount());
        // Clear drops the saved copy as well as the rows.
        assertNull(PreferenceManager.getDefaultSharedPreferences(screen).getString("usages_list", null));
    }
}
