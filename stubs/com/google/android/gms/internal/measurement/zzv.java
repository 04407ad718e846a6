// Stand-in for Firebase Analytics internals (obfuscated zzv): the sink measurement logs through.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzv {
    void zza(zzs level, String message, List<Object> args, boolean isInternal, boolean isService);
}
