package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.await;

import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.R;
import com.google.android.gms.maps.internal.MarkerDelegate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServerRule;

/** The map: the area's boundary and its video, the server's pointers as markers, a tap shows a place; places can be searched. */
@RunWith(RobolectricTestRunner.class)
public class CheckMapActivityTest {

    @Rule public final ApiServerRule api = new ApiServerRule();

    @Test
    public void pointersBecomeMarkersAndATapShowsThePlace() throws Exception {
        CheckMapActivity activity = Robolectric.buildActivity(CheckMapActivity.class).setup().get();
        // The seed holds three pointers, each with a picture.
        await(() -> activity.mapHandle.markers.size() >= 3);
        assertEquals(3, activity.mapHandle.markers.size());
        // The area's boundary is drawn as one polygon of its four corners.
        assertEquals(1, activity.mapDelegate.polygons.size());
        assertEquals(4, activity.mapDelegate.polygons.get(0).points.size());
        // Its video opens from the next button.
        activity.binding.btnNext.performClick();
        assertEquals("https://www.youtube.com/watch?v=yt-river-01",
                shadowOf(activity).getNextStartedActivity().getStringExtra("provide"));

        MarkerDelegate well = null;
        for (MarkerDelegate marker : activity.mapHandle.markers) {
            if ("Old Well".equals(marker.title)) {
                well = marker;
            }
        }
        activity.mapDelegate.clickMarker(well);
        assertEquals(View.VISIBLE, activity.binding.detailsLayout.getVisibility());
        assertEquals("Old Well", activity.binding.nameText.getText().toString());
        assertEquals("Drinking water well near the temple", activity.binding.descriptionText.getText().toString());
    }

    @Test
    public void searchingPlacesListsTheMatchesAndOffersTheWay() throws Exception {
        CheckMapActivity activity = Robolectric.buildActivity(CheckMapActivity.class).setup().get();
        activity.binding.searchButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AutoCompleteTextView) dialog.findViewById(R.id.mapSearch)).setText("well");
        RecyclerView results = dialog.findViewById(R.id.mapResults);
        await(() -> results.getChildCount() > 0);
        assertEquals(1, results.getChildCount());
        View row = results.getChildAt(0);
        assertEquals("Old Well", ((TextView) row.findViewById(R.id.placeName)).getText().toString());

        // Without a map app the way can't be shown.
        row.findViewById(R.id.distance).performClick();
        assertEquals("No app available to open the map.", ShadowToast.getTextOfLatestToast());
    }
}
