// Stand-in for the Maps SDK (renamed): GoogleMap as the marker code sees it; keeps the markers added (no drawing) and its delegate binder.
package map;

import com.google.android.gms.maps.internal.MarkerDelegate;

import java.util.ArrayList;
import java.util.List;

import mapdelegate.MapDelegate;
import mapmarker.MapMarker;
import markers.MarkerSpec;

public class MapHandle {
    public final MapDelegate delegate;
    public final List<MarkerDelegate> markers = new ArrayList<>();

    public MapHandle(MapDelegate delegate) {
        this.delegate = delegate;
    }

    public MapMarker addMarker(MarkerSpec spec) {
        if (spec == null) {
            throw new NullPointerException("MarkerOptions must not be null.");
        }
        // The binder is never called; GoogleMap adds markers through its IGoogleMapDelegate.
        MarkerDelegate marker = new MarkerDelegate(spec.title, spec.position, spec.icon);
        synchronized (markers) {
            markers.add(marker);
        }
        return new MapMarker(marker, markers);
    }
}
