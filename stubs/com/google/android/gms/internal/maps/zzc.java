// Stand-in for Maps SDK internals (obfuscated zzc): Parcel helpers for binder calls (booleans, Parcelables, interfaces, end-of-data check).
package com.google.android.gms.internal.maps;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {
    /** Checks that the incoming call was read to its end. */
    public static void zzc(Parcel data) {
        int left = data.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    public static void zzd(Parcel data, boolean value) {
        data.writeInt(value ? 1 : 0);
    }

    public static void zze(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }

    public static void zzg(Parcel data, IInterface value) {
        data.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
