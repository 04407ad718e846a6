// Stand-in for Firebase Analytics internals (obfuscated zzov): feature flags of measurement, answered with their off/zero defaults.
package com.google.android.gms.internal.measurement;

public final class zzov {
    public static boolean zzb() {
        return false;
    }
}
