package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static testing.MainLooper.await;

import android.view.View;

import com.google.android.gms.maps.internal.MarkerDelegate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServerRule;

/** The map: the server's pointers become markers with their pictures; tapping one shows its details. */
@RunWith(RobolectricTestRunner.class)
public class CheckMapActivityTest {

    @Rule public final ApiServerRule api = new ApiServerRule();

    @Test
    public void pointersBecomeMarkersAndATapShowsThePlace() throws Exception {
        CheckMapActivity activity = Robolectric.buildActivity(CheckMapActivity.class).setup().get();
        // The seed holds three pointers, each with a picture.
        await(() -> activity.mapHandle.markers.size() >= 3);
        assertEquals(3, activity.mapHandle.markers.size());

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
}
