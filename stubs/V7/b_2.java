// Stand-in for the Maps SDK (obfuscated): proxy of IUiSettingsDelegate, the map's UI-settings binder.
package V7;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class b_2 extends zza {
    public b_2(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
