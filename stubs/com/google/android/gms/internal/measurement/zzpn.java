// Stand-in for Firebase Analytics internals (obfuscated zzpn): feature flags of measurement, answered with their off/zero defaults.
package com.google.android.gms.internal.measurement;

public final class zzpn {
    public static boolean zzh() {
        return false;
    }

    public static boolean zzl() {
        return false;
    }
}
