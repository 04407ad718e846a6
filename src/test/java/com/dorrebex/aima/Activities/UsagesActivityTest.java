package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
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
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * The usage history shows the signed-in user's type and stars and the saved usages; Withdraw stores a request and
 * Clear empties the history.
 */
@RunWith(RobolectricTestRunner.class)
public class UsagesActivityTest {

    private DatabaseReference user;
    private DatabaseReference withdraw;

    @Before
    public void signIn() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("usages" + System.nanoTime() + "@example.com", "secret123");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        user = FirebaseDatabase.getInstance().getReference().child("users").child(uid);
        withdraw = FirebaseDatabase.getInstance().getReference().child("withdraw").child(uid);
    }

    @After
    public void signOut() {
        user.removeValue();
        withdraw.removeValue();
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void showsStarsAndHistoryRequestsWithdrawAndClears() throws Exception {
        Map<String, Object> details = new HashMap<>();
        details.put("type", "Volunteer");
        details.put("stars", 12);
        user.setValue(details);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("usages_list", "[\"Posted a photo\",\"Shared a video\"]").commit();

        UsagesActivity screen = Robolectric.buildActivity(UsagesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Volunteer", screen.binding.typeText.getText().toString());
        assertEquals("12 Stars", screen.binding.starsText.getText().toString());
        RecyclerView list = screen.binding.usagesList;
        assertEquals(2, list.getChildCount());
        assertEquals("Shared a video", ((TextView) list.getChildAt(1).findViewById(R.id.simpleTitle)).getText().toString());

        screen.binding.withdrawButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(read(withdraw).getValue(Object.class));
        assertEquals("Withdraw Requested", screen.binding.withdrawButton.getText().toString());
        assertFalse(screen.binding.withdrawButton.isEnabled());

        screen.binding.clearButton.performClick();
        assertEquals(0, list.getChildCount());
        assertNull(PreferenceManager.getDefaultSharedPreferences(screen).getString("usages_list", null));
    }
}
