// Stand-in for Firebase Analytics internals (obfuscated zzph): feature flags of measurement, answered with their off/zero defaults.
package com.google.android.gms.internal.measurement;

public final class zzph {
    public static boolean zza() {
        return false;
    }

    public static boolean zzf() {
        return false;
    }
}
