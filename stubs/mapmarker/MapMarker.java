// Stand-in for the Maps SDK (renamed): Marker, a marker on the map over its delegate; remove takes it off.
package mapmarker;

import com.google.android.gms.internal.maps.zzaa;

import java.util.List;

public class MapMarker {
    public final zzaa delegate;
    private final List<?> map;

    public MapMarker(zzaa delegate, List<?> map) {
        this.delegate = delegate;
        this.map = map;
    }

    /** Takes the marker off its map. */
    public void remove() {
        // Drops it from the list only; no binder call.
        synchronized (map) {
            map.remove(delegate);
        }
    }
}
