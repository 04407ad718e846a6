// Stand-in for the Maps SDK (renamed): the proxy through which a map object calls its IGoogleMapDelegate binder.
package mapdelegate;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public class MapDelegate extends zza {
    public MapDelegate(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }
}
