// Stand-in for the Maps SDK (renamed): MarkerOptions, where a marker goes, its title and icon.
package markers;

import com.google.android.gms.maps.model.LatLng;

import icons.IconDescriptor;

public class MarkerSpec {
    public LatLng position;
    public String title;
    public IconDescriptor icon;
}
