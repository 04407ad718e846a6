/*
 * Runs the app once without a device. It starts the API server replacement on its configured port,
 * writes sample nodes to the Firebase database that point at that server, and signs a user in. It
 * then builds MainActivity and prints every visible non-empty text in its view tree. Seeding comes
 * before the activity is built so that its first loads find data.
 */
package com.dorrebex.aima;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/**
 * The start command (see README): starts the API server replacement, runs MainActivity under Robolectric and
 * prints the visible text of its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(ApiServer.configuredPort());
        // The server's base URL is passed in so that seeded image and file links point at this
        // same server.
        seedFirebase(server.baseUrl());
        // A user who has signed in before: MainActivity sends a signed-out user to Login.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("asha@example.com", "secret123");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains pending main-looper work so that data loaded after setup is bound before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder screen = new StringBuilder();
        visibleText(activity.getWindow().getDecorView(), screen);
        System.out.println("=== " + activity.getClass().getSimpleName() + " ===\n" + screen);
        server.stop();
    }

    /** What the app's Firebase stores would hold: a banner, a gallery, a PDF and a short. */
    static void seedFirebase(String base) {
        // Writes one child each under banners, gallery, pdfs and shorts; the "uploads/..." paths
        // are appended to base exactly as given.
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        root.child("banners").child("b1").setValue(node("image", base + "uploads/cover.png", "message", "Health camp on Sunday", "link", ""));
        root.child("gallery").child("g1").setValue(node("caption", "Footbridge opening", "time", 1717200000000L,
                "images", Arrays.asList(base + "uploads/post-river.png")));
        root.child("pdfs").child("p1").setValue(node("caption", "Ward budget 2024", "time", 1717200000000L, "link", base + "uploads/budget.pdf"));
        root.child("shorts").child("s1").setValue(node("caption", "Morning drill", "time", 1717200000000L, "link", "https://shorts.example/drill"));
    }

    /**
     * Builds a map from alternating keys and values: node("a", 1, "b", 2) gives {a=1, b=2}. An odd
     * argument count throws ArrayIndexOutOfBoundsException on the last key, and a non-String key
     * fails the cast.
     */
    private static Map<String, Object> node(Object... keysAndValues) {
        Map<String, Object> node = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            node.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return node;
    }

    /**
     * Walks the tree depth-first and returns at any view that is not VISIBLE, so the text inside a
     * hidden or gone parent is skipped even when the child itself is visible. Each non-empty
     * TextView adds one line, in tree order.
     */
    static void visibleText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleText(group.getChildAt(i), out);
            }
        }
    }
}
