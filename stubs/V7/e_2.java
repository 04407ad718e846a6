// Stand-in for the Maps SDK (obfuscated): proxy of IGoogleMapDelegate, the map's binder.
package V7;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class e_2 extends zza {
    public e_2(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
