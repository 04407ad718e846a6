/*
 * Checks the notifications screen against two entries written straight into the Realtime Database
 * under notification/<uid> for a newly created user. Each row's title joins the sender's display
 * name, a relative time and the type, separated by bullets. The name for a user id comes from the
 * API server, while Admin is shown as is. The test then taps the unread row to open its post and
 * mark it seen. It clears everything and expects the empty state, with no rows and the Clear all
 * action hidden.
 */
package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.await;
import static testing.MainLooper.read;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import server.ApiServerRule;

/**
 * The notifications screen lists the signed-in user's notifications newest first, naming who caused each from the
 * API server; a tap marks it seen and opens its post, and "Clear all" empties the list.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationActTest {

    @Rule public final ApiServerRule api = new ApiServerRule();
    /**
     * Points at notification/<uid> for this test's user. It is set in signIn once the user exists
     * and deleted in signOut, so entries never leak into later runs.
     */
    private DatabaseReference mine;

    @Before
    public void signIn() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("notified" + System.nanoTime() + "@example.com", "secret123");
        // getCurrentUser is read right after sign-up, because the path is keyed by the new uid.
        mine = FirebaseDatabase.getInstance().getReference().child("notification")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid());
    }

    @After
    public void signOut() {
        mine.removeValue();
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Builds one notification node with the fields the screen reads. notifyAt is two minutes in
     * the past, so the row shows some elapsed time, which the assertions match loosely with ".+".
     * A null id is stored as is.
     */
    private static Map<String, Object> notification(String by, String type, String id, boolean seen) {
        Map<String, Object> value = new HashMap<>();
        value.put("notifyBy", by);
        value.put("type", type);
        value.put("id", id);
        value.put("notifyAt", System.currentTimeMillis() - 120000L);
        value.put("seen", seen);
        return value;
    }

    /**
     * Returns a row's title line, which holds the name, time and type joined together.
     */
    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.personName)).getText().toString();
    }

    @Test
    public void listsNotificationsOpensOneAndClearsAll() throws Exception {
        // n1 comes from a user id the API server knows, is unseen and points to post1. n2 comes
        // from Admin, has no post id and is already seen.
        mine.child("n1").setValue(notification("user-asha", "like", "post1", false));
        mine.child("n2").setValue(notification("Admin", "Ward meeting on Friday", null, true));

        NotificationAct screen = Robolectric.buildActivity(NotificationAct.class).setup().get();
        RecyclerView list = screen.binding.recyclerView;
        // Row 1 only starts with the resolved name after the server lookup answers, so this wait
        // covers both the database read and that request.
        await(() -> list.getChildCount() >= 2 && title(list.getChildAt(1)).startsWith("Asha"));
        assertEquals(2, list.getChildCount());
        assertTrue(title(list.getChildAt(0)), title(list.getChildAt(0)).matches("Admin • .+ • Ward meeting on Friday"));
        assertTrue(title(list.getChildAt(1)), title(list.getChildAt(1)).matches("Asha Verma • .+ • like"));
        assertEquals(View.VISIBLE, screen.binding.actionText.getVisibility());

        // Tapping the like row opens See_Post with its id and writes seen=true back into n1.
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(See_Post.class.getName(), opened.getComponent().getClassName());
        assertEquals("post1", opened.getStringExtra("postId"));
        assertEquals(Boolean.TRUE, read(mine.child("n1").child("seen")).getValue(Object.class));

        screen.binding.actionText.performClick();
        // Clearing deletes the whole node asynchronously. Idling the main looper lets the
        // callbacks update the views before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, read(mine).getValue(Object.class));
        // With the node gone, the empty message shows, Clear all hides and the list has no rows.
        assertEquals(View.VISIBLE, screen.binding.noNotificationsText.getVisibility());
        assertEquals(View.GONE, screen.binding.actionText.getVisibility());
        assertEquals(0, list.getChildCount());
    }
}
