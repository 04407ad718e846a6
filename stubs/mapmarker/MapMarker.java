// Stand-in for the Maps SDK (renamed): Marker, a marker on the map over its delegate.
package mapmarker;

import com.google.android.gms.internal.maps.zzaa;

public class MapMarker {
    public final zzaa delegate;

    public MapMarker(zzaa delegate) {
        this.delegate = delegate;
    }
}
