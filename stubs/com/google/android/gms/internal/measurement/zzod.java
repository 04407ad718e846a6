// Stand-in for Firebase Analytics internals (obfuscated zzod): feature flags of measurement, answered with their off/zero defaults.
package com.google.android.gms.internal.measurement;

public final class zzod {
    public static boolean zza() {
        return false;
    }
}
