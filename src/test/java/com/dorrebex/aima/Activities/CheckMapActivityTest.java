/*
 * Builds CheckMapActivity under Robolectric against ApiServerRule's seeded server and inspects the
 * map through the activity's mapHandle.markers, mapDelegate.polygons and view binding. The
 * location permission and a last known location are set on the shadows before the activity is
 * built, so they are in place when it starts. The no-boundary test applies a second ApiServerRule,
 * built with "{}", by hand around its body. The search test applies SignedIn the same way and
 * reaches the map through MainActivity. searchPlaces then drives the search dialog through a
 * match, a clear and a word with no match.
 */
package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.await;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.R;
import com.google.android.gms.maps.internal.MarkerDelegate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.Description;
import org.junit.runner.RunWith;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import server.ApiServerRule;
import testing.SignedIn;

/**
 * The map: the area's boundary and its video (none without one), the server's pointers and the user's position as
 * markers, a tap shows a place and its map types; places can be searched, and a search that finds none says so.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckMapActivityTest {

    /**
     * The seeded server supplies the area's boundary, its video link and the pointers asserted
     * below.
     */
    @Rule public final ApiServerRule api = new ApiServerRule();

    @Test
    public void pointersBecomeMarkersAndATapShowsThePlace() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The position keeps Location's defaults; the test counts it as a marker and never checks
        // where it sits.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        CheckMapActivity activity = Robolectric.buildActivity(CheckMapActivity.class).setup().get();
        // The seed holds three pointers, each with a picture; the user's position is the fourth marker, and
        // a refresh moves it.
        await(() -> activity.mapHandle.markers.size() >= 4);
        activity.binding.refreshButton.performClick();
        assertEquals(4, activity.mapHandle.markers.size());
        // The area's boundary is drawn as one polygon of its four corners.
        assertEquals(1, activity.mapDelegate.polygons.size());
        assertEquals(4, activity.mapDelegate.polygons.get(0).points.size());
        // Its video opens from the next button.
        activity.binding.btnNext.performClick();
        // The video link travels as the "provide" extra of the started activity, not as its data.
        assertEquals("https://www.youtube.com/watch?v=yt-river-01",
                shadowOf(activity).getNextStartedActivity().getStringExtra("provide"));

        // Markers are matched by title; if none is titled Old Well, well stays null and the click
        // below receives null.
        MarkerDelegate well = null;
        for (MarkerDelegate marker : activity.mapHandle.markers) {
            if ("Old Well".equals(marker.title)) {
                well = marker;
            }
        }
        // Clicking the marker is what makes detailsLayout visible, filled with that pointer's name
        // and description.
        activity.mapDelegate.clickMarker(well);
        assertEquals(View.VISIBLE, activity.binding.detailsLayout.getVisibility());
        assertEquals("Old Well", activity.binding.nameText.getText().toString());
        assertEquals("Drinking water well near the temple", activity.binding.descriptionText.getText().toString());
        // Its menu offers the map types, the fourth being the hybrid map.
        activity.binding.actionLayout.performClick();
        // The hybrid item carries the id R.id.none, and the lookup goes by that id, not by
        // position.
        assertEquals("Hybrid", ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.none).getTitle().toString());
    }

    @Test
    public void anAreaWithoutBoundaryShowsNone() throws Throwable {
        // Apply wraps the Statement and evaluate runs it at once, so this server lives only for
        // the body, inside the outer api rule.
        new ApiServerRule("{}").apply(new Statement() {
            @Override
            public void evaluate() throws Throwable {
                CheckMapActivity activity = Robolectric.buildActivity(CheckMapActivity.class).setup().get();
                await(() -> ShadowToast.getTextOfLatestToast() != null);
                // The expected toast text includes its trailing space.
                assertEquals("List is empty! ", ShadowToast.getTextOfLatestToast());
                assertEquals(0, activity.mapDelegate.polygons.size());
            }
        }, Description.EMPTY).evaluate();
    }

    @Test
    public void searchingPlacesListsTheMatchesAndOffersTheWay() throws Throwable {
        // Reached as a user does: signed in, Home's Map tile.
        new SignedIn().apply(new Statement() {
            @Override
            public void evaluate() throws Throwable {
                MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
                // textTwo is the Home map tile; the intent it starts is passed to the new
                // CheckMapActivity, so the map gets whatever extras Home puts in it.
                main.findViewById(R.id.textTwo).performClick();
                Intent map = shadowOf(main).getNextStartedActivity();
                assertEquals(CheckMapActivity.class.getName(), map.getComponent().getClassName());
                searchPlaces(Robolectric.buildActivity(CheckMapActivity.class, map).setup().get());
            }
        }, Description.EMPTY).evaluate();
    }

    private static void searchPlaces(CheckMapActivity activity) throws Exception {
        activity.binding.searchButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AutoCompleteTextView) dialog.findViewById(R.id.mapSearch)).setText("well");
        RecyclerView results = dialog.findViewById(R.id.mapResults);
        // Results arrive after typing, so the wait is for the first row; then exactly one place
        // must match "well".
        await(() -> results.getChildCount() > 0);
        assertEquals(1, results.getChildCount());
        View row = results.getChildAt(0);
        assertEquals("Old Well", ((TextView) row.findViewById(R.id.placeName)).getText().toString());
        // The box, back and clear stay with the answers; clearing brings back the hint.
        for (int id : new int[] {R.id.mapSearch, R.id.businessBackBtn, R.id.mapSearchClose}) {
            // isShown is true only when the view and all its ancestors are visible, so these show
            // that the search bar stays up while titleLayout hides.
            assertTrue(dialog.findViewById(id).isShown());
        }
        assertFalse(dialog.findViewById(R.id.titleLayout).isShown());

        // Without a map app the way can't be shown.
        row.findViewById(R.id.distance).performClick();
        // Robolectric resolves no activity for the map intent here, which is the case this toast
        // covers.
        assertEquals("No app available to open the map.", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.mapSearchClose).performClick();
        assertTrue(dialog.findViewById(R.id.mapSearch).isShown());
        assertTrue(dialog.findViewById(R.id.titleLayout).isShown());

        // A word that no place holds empties the list and shows "No places found".
        ((AutoCompleteTextView) dialog.findViewById(R.id.mapSearch)).setText("volcano");
        // The no-match state is detected by the toolbar becoming shown; results must then be
        // hidden, not just empty.
        await(() -> dialog.findViewById(R.id.toolbar).isShown());
        assertFalse(results.isShown());
    }
}
