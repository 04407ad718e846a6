/*
 * Opens the admin posts screen against an API server seeded with twelve posts uploaded by "Admin",
 * reusing the seed, idleUntil and caption helpers from AimaPostsTest. One test waits for both
 * pages to bind. The other switches the server to failing before the screen is built, so the
 * screen's first page request gets a 500.
 */
package com.dorrebex.aima.HomeBottomBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.await;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServerRule;
import testing.SignedIn;

/**
 * The admin posts screen: its list sits whole in the screen's scroll view, so the list's end shows
 * with the first page and the next page follows it through the paging listener; a page the server refuses is told
 * and takes the spinner away.
 */
@RunWith(RobolectricTestRunner.class)
public class AimaAdminTest {

    @Rule public final SignedIn user = new SignedIn();
    @Rule public final ApiServerRule api = new ApiServerRule(AimaPostsTest.seed("Admin"));

    @Test
    public void showsBothPagesOfAdminPosts() throws Exception {
        AimaAdmin screen = Robolectric.buildActivity(AimaAdmin.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Thirteen rows never arrive, so this waits out the full time and both pages are in before
        // the count is checked.
        AimaPostsTest.idleUntil(list, 13);
        // All 12 rows are bound as children because the list lies whole inside the scroll view.
        assertEquals(12, list.getChildCount());
        assertEquals("Post 1", AimaPostsTest.caption(list, 0));
        assertEquals("Post 12", AimaPostsTest.caption(list, 11));
        assertEquals("Admin", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.postUserName)).getText().toString());
    }

    @Test
    public void aPageTheServerRefusesIsToldAndStopsTheSpinner() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layoutOne).performClick();
        // Failing is switched on after MainActivity opens but before AimaAdmin is built, so the
        // refused request is the screen's own page request.
        api.failWith(500);
        AimaAdmin screen = Robolectric.buildActivity(AimaAdmin.class, shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> screen.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
        // The toast shows the standard HTTP reason phrase for status 500.
        assertTrue(ShadowToast.showedToast("Internal Server Error"));
    }
}
