// Stand-in for Firebase Analytics internals (obfuscated zzna): feature flags of measurement, answered with their off/zero defaults.
package com.google.android.gms.internal.measurement;

public final class zzna {
    public static boolean zza() {
        return false;
    }
}
