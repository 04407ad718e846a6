// Stand-in for Maps SDK internals (obfuscated zzz): turns a marker binder back into its zzaa delegate (markers live in this process).
package com.google.android.gms.internal.maps;

import android.os.IBinder;

public final class zzz {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public static zzaa zzb(IBinder binder) {
        return binder == null ? null : (zzaa) binder.queryLocalInterface(DESCRIPTOR);
    }
}
