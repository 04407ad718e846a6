// Stand-in for Firebase Analytics internals (obfuscated zzng): feature flags of measurement, answered with their off/zero defaults.
package com.google.android.gms.internal.measurement;

public final class zzng {
    public static boolean zzbb() {
        return false;
    }

    public static boolean zzr() {
        return false;
    }

    public static long zzh() {
        return 0L;
    }

    public static boolean zzba() {
        return false;
    }

    public static boolean zzy() {
        return false;
    }

    public static boolean zzaq() {
        return false;
    }

    public static boolean zzac() {
        return false;
    }

    public static long zzj() {
        return 0L;
    }

    public static boolean zzay() {
        return false;
    }

    public static boolean zzar() {
        return false;
    }

    public static boolean zzaw() {
        return false;
    }
}
