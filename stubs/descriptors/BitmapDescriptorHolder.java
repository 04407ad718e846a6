// Stand-in for the Google Maps SDK BitmapDescriptorFactory's static factory delegate (set once the SDK initialises).
package descriptors;

import com.google.android.gms.internal.maps.zzi;

public final class BitmapDescriptorHolder {
    public static zzi factory;
}
