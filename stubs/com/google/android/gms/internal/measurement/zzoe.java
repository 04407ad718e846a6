// Stand-in for Firebase Analytics internals (obfuscated zzoe): feature flags of measurement, answered with their off/zero defaults.
package com.google.android.gms.internal.measurement;

public final class zzoe {
    public static boolean zzd() {
        return false;
    }
}
