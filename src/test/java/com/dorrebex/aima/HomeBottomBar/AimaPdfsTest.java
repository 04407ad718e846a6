/*
 * Writes pdf entries to the Firebase database under unique keys and opens AimaPdfs. It checks the
 * newest-first order, the ACTION_VIEW intent started by a row with a link, and the toast shown
 * instead for a row whose link is empty. The second test destroys the screen through its
 * controller and then writes a new entry, expecting the screen's items to keep their size. Both
 * keys are removed after every test.
 */
package com.dorrebex.aima.HomeBottomBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.idle;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import testing.SignedIn;

/**
 * The PDFs screen lists "pdfs" newest first; a row opens its file's link, a row without one says so.
 */
@RunWith(RobolectricTestRunner.class)
public class AimaPdfsTest {

    @Rule public final SignedIn user = new SignedIn();

    /**
     * All entries go under the shared "pdfs" node; the per-instance keys below keep this test's
     * entries apart from any others.
     */
    private final DatabaseReference pdfs = FirebaseDatabase.getInstance().getReference().child("pdfs");
    private final String older = "p-old-" + System.nanoTime();
    private final String newer = "p-new-" + System.nanoTime();

    @After
    public void removePdfs() {
        pdfs.child(older).removeValue();
        pdfs.child(newer).removeValue();
    }

    /**
     * Builds a pdf node; an empty link stands for a row with no file attached.
     */
    private static Map<String, Object> pdf(String caption, long time, String link) {
        Map<String, Object> value = new HashMap<>();
        value.put("caption", caption);
        value.put("time", time);
        value.put("link", link);
        return value;
    }

    @Test
    public void listsPdfsNewestFirstAndOpensTheFile() throws Exception {
        pdfs.child(older).setValue(pdf("Ward budget 2024", 1717200000000L, "https://files.example/budget.pdf"));
        // This entry has the larger time and an empty link, so it lists first and opening it
        // cannot start a viewer.
        pdfs.child(newer).setValue(pdf("Meeting notes", 1717300000000L, ""));

        AimaPdfs screen = Robolectric.buildActivity(AimaPdfs.class).setup().get();
        // Gives the database listener rounds of main-looper work to deliver both entries and hide
        // the spinner.
        idle(5);
        RecyclerView list = screen.binding.recyclerView;
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
        // The title shows.
        ArrayList<View> title = new ArrayList<>();
        // Exactly one view contains "PDFs", which shows the title is set once.
        screen.getWindow().getDecorView().findViewsWithText(title, "PDFs", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
        assertEquals(2, list.getChildCount());
        assertEquals("Meeting notes", ((TextView) list.getChildAt(0).findViewById(R.id.simpleTitle)).getText().toString());
        assertEquals("Ward budget 2024", ((TextView) list.getChildAt(1).findViewById(R.id.simpleTitle)).getText().toString());

        list.getChildAt(1).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        // A linked row hands its URL to whatever app handles ACTION_VIEW, rather than opening one
        // of the app's own screens.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://files.example/budget.pdf", opened.getDataString());

        list.getChildAt(0).performClick();
        // The empty link starts no activity at all; only the toast follows.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("No file attached!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLeftScreenNoLongerFollowsTheList() throws Exception {
        pdfs.child(older).setValue(pdf("Ward budget 2024", 1717200000000L, "https://files.example/budget.pdf"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // layoutTwo in MainActivity starts AimaPdfs, and that started intent builds the screen
        // here.
        main.findViewById(R.id.layoutTwo).performClick();
        ActivityController<AimaPdfs> controller = Robolectric.buildActivity(AimaPdfs.class, shadowOf(main).getNextStartedActivity()).setup();
        AimaPdfs screen = controller.get();
        idle(5);
        int shown = screen.items.size();
        // At least the older entry must be shown before leaving, or the later size check would
        // prove nothing.
        assertTrue(shown > 0);

        // Back out of the screen; a later entry reaches no listener of it.
        controller.pause().stop().destroy();
        pdfs.child(newer).setValue(pdf("Meeting notes", 1717300000000L, "https://files.example/notes.pdf"));
        idle(5);
        // An unchanged size shows that the newer entry reached no listener of the destroyed
        // screen.
        assertEquals(shown, screen.items.size());
    }
}
