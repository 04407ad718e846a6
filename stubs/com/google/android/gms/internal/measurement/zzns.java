// Stand-in for Firebase Analytics internals (obfuscated zzns): feature flags of measurement, answered with their off/zero defaults.
package com.google.android.gms.internal.measurement;

public final class zzns {
    public static boolean zzb() {
        return false;
    }
}
