/*
 * Writes gallery entries straight to the Firebase database under unique keys and opens
 * AimaGallery. It then follows clicks from its rows to GalleryActivity and on to ImageShow,
 * checking each step through the intent it starts. The second test keeps the ActivityController so
 * it can destroy the screen, write a newer entry, and show that the screen's items do not grow.
 * Both keys are removed after each test, so leftovers never add rows to later tests.
 */
package com.dorrebex.aima.HomeBottomBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.idle;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Activities.GalleryActivity;
import com.dorrebex.aima.Activities.ImageShow;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import testing.SignedIn;

/**
 * The gallery screen lists "gallery" newest first; a card opens its gallery, whose images open in the viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class AimaGalleryTest {

    @Rule public final SignedIn user = new SignedIn();

    private final DatabaseReference galleries = FirebaseDatabase.getInstance().getReference().child("gallery");
    /**
     * The nanoTime suffix makes keys unique for each test instance; "older" and "newer" come from
     * the time values given to them, not from key order.
     */
    private final String older = "g-old-" + System.nanoTime();
    private final String newer = "g-new-" + System.nanoTime();

    @After
    public void removeGalleries() {
        galleries.child(older).removeValue();
        galleries.child(newer).removeValue();
    }

    /**
     * Builds a gallery node whose images list keeps the given order, so image index 1 is the
     * second URL passed.
     */
    private static Map<String, Object> gallery(String caption, long time, String... images) {
        Map<String, Object> value = new HashMap<>();
        value.put("caption", caption);
        value.put("time", time);
        value.put("images", Arrays.asList(images));
        return value;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsGalleriesNewestFirstAndOpensOneAndItsImage() throws Exception {
        // This entry's time is smaller, 1717200000000 against 1717300000000, so it should be
        // listed second.
        galleries.child(older).setValue(gallery("Tree planting", 1717200000000L, "https://img.example/t1.jpg", "https://img.example/t2.jpg"));
        galleries.child(newer).setValue(gallery("Library day", 1717300000000L, "https://img.example/l1.jpg"));

        AimaGallery screen = Robolectric.buildActivity(AimaGallery.class).setup().get();
        // Gives the database listener rounds of main-looper work to deliver both entries before
        // the checks.
        idle(5);
        RecyclerView list = screen.binding.recyclerView;
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
        // The title shows.
        ArrayList<View> title = new ArrayList<>();
        // Exactly one view contains the text "Gallery", which shows the title is set once.
        screen.getWindow().getDecorView().findViewsWithText(title, "Gallery", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
        assertEquals(2, list.getChildCount());
        assertEquals("Library day", text(list.getChildAt(0), R.id.galleryCaption));
        assertEquals("Tree planting", text(list.getChildAt(1), R.id.galleryCaption));

        // An image on the card opens in the viewer; the card itself opens the whole gallery.
        list.getChildAt(1).findViewById(R.id.galleryImageTwo).performClick();
        assertEquals("https://img.example/t2.jpg", shadowOf(screen).getNextStartedActivity().getStringExtra("image"));
        // A click on the row itself, not on an image, opens GalleryActivity for that entry.
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), opened.getComponent().getClassName());
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, opened).setup().get();
        idle(5);
        assertEquals("Tree planting", gallery.binding.captionText.getText().toString());
        assertTrue(gallery.binding.addedOnText.getText().toString().startsWith("Added On "));
        assertEquals(View.GONE, gallery.binding.progressSpinner.getVisibility());
        // There is one row for each of the entry's two images.
        assertEquals(2, gallery.binding.recyclerView.getChildCount());

        // An image of the gallery opens in the viewer.
        gallery.binding.recyclerView.getChildAt(1).performClick();
        Intent image = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImageShow.class.getName(), image.getComponent().getClassName());
        ImageShow show = Robolectric.buildActivity(ImageShow.class, image).setup().get();
        // The viewer keeps the URL it was opened with in imageUrl; row 1 was the second image, t2.
        assertEquals("https://img.example/t2.jpg", show.imageUrl);
    }

    @Test
    public void aLeftScreenNoLongerFollowsTheList() throws Exception {
        galleries.child(older).setValue(gallery("Tree planting", 1717200000000L, "https://img.example/t1.jpg"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the screen from the bottom bar, so it is built from the intent MainActivity
        // starts.
        main.findViewById(R.id.layoutThree).performClick();
        ActivityController<AimaGallery> controller = Robolectric.buildActivity(AimaGallery.class, shadowOf(main).getNextStartedActivity()).setup();
        AimaGallery screen = controller.get();
        idle(5);
        int shown = screen.items.size();
        assertTrue(shown > 0);

        // Back out of the screen; a later entry reaches no listener of it.
        controller.pause().stop().destroy();
        galleries.child(newer).setValue(gallery("Library day", 1717300000000L, "https://img.example/l1.jpg"));
        idle(5);
        // An unchanged size shows that the newer entry reached no listener of the destroyed
        // screen.
        assertEquals(shown, screen.items.size());
    }
}
