// Stand-in for Firebase Analytics internals (obfuscated zznm): feature flags of measurement, answered with their off/zero defaults.
package com.google.android.gms.internal.measurement;

public final class zznm {
    public static boolean zzb() {
        return false;
    }
}
