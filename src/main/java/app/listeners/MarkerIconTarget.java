/*
 * Turns a loaded pointer image into a map marker. The bitmap is scaled to a fixed square and
 * wrapped as an icon through the static bitmap descriptor factory. It is then added at the
 * pointer's position, with the pointer's name as the marker title. The owning callback is kept so
 * the activity's map handle can be reached when the image is ready.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import app.image.CustomImageTarget;

import com.dorrebex.aima.Model_Apis.MapPointerResponse;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.model.LatLng;

import descriptors.BitmapDescriptorHolder;
import errors.MapRuntimeException;
import icons.IconDescriptor;
import map.MapHandle;
import markers.MarkerSpec;
import transition.ImageTransition;
import wrappers.ObjectWrapper;

public final class MarkerIconTarget extends CustomImageTarget {
    public final MapPointerCallback owner;
    public final LatLng position;
    public final MapPointerResponse.Data pointer;

    public MarkerIconTarget(MapPointerCallback owner, LatLng position, MapPointerResponse.Data pointer) {
        this.owner = owner;
        this.position = position;
        this.pointer = pointer;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {}

    @Override
    public final void onResourceReady(Object resource, ImageTransition transition) {
        // Scaled to 100 by 100 pixels whatever the source shape, so non-square images are
        // stretched; passing false turns bilinear filtering off.
        Bitmap marker = Bitmap.createScaledBitmap((Bitmap) resource, 100, 100, false);

        // Read when the image arrives, so the activity's map handle must already be set by the
        // time the first load finishes.
        MapHandle mapHandle = this.owner.activity.mapHandle;

        MarkerSpec markerOptions = new MarkerSpec();
        markerOptions.position = this.position;
        markerOptions.title = this.pointer.getName();

        Preconditions.checkNotNull(marker, "image must not be null");
        IconDescriptor descriptor;

        try {
            zzi factory = BitmapDescriptorHolder.factory;
            // The factory is static state that must be set up before any marker is built,
            // otherwise this check throws.
            Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");

            ObjectWrapper wrapper = factory.zzg(marker);

            descriptor = new IconDescriptor(wrapper);
        } catch (RemoteException e) {
            // A RemoteException from the maps service is rethrown unchecked, so it leaves this
            // Glide callback as a runtime failure.
            throw new MapRuntimeException(e);
        }
        markerOptions.icon = descriptor;
        mapHandle.addMarker(markerOptions);
    }
}
