// Stand-in for Firebase Analytics internals (obfuscated zzs): log levels of measurement's logger (debug, error, info, verbose, warning).
package com.google.android.gms.internal.measurement;

public enum zzs {
    zza,
    zzb,
    zzc,
    zzd,
    zze
}
