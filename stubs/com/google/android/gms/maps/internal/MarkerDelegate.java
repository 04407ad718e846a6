// Stand-in for the Maps SDK's marker delegate (IMarkerDelegate, normally in Play services): a local marker that keeps its title, position, icon and anchor.
package com.google.android.gms.maps.internal;

import com.google.android.gms.internal.maps.zzaa;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzz;
import com.google.android.gms.maps.model.LatLng;

public class MarkerDelegate extends zzb implements zzaa {
    public final String title;
    public final LatLng position;
    public final Object icon;
    public float anchorU = 0.5f;
    public float anchorV = 1.0f;
    public boolean infoWindowShown;

    public MarkerDelegate(String title, LatLng position, Object icon) {
        super(zzz.DESCRIPTOR);
        this.title = title;
        this.position = position;
        this.icon = icon;
    }

    @Override
    public String zzl() {
        return title;
    }

    @Override
    public Position zzi() {
        return position == null ? null : new Position(position.latitude, position.longitude);
    }

    @Override
    public void zzB() {
        // Only a flag is set, and showing another marker's window never clears it; in the Maps SDK
        // only one info window shows at a time.
        infoWindowShown = true;
    }

    @Override
    public void zzp(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
    }
}
