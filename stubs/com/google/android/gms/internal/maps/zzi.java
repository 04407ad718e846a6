// Stand-in for Maps SDK internals (obfuscated zzi): the bitmap-descriptor factory delegate, which wraps a Bitmap for a marker icon.
package com.google.android.gms.internal.maps;

import android.graphics.Bitmap;
import android.os.RemoteException;

import wrappers.ObjectWrapper;

public interface zzi {
    ObjectWrapper zzg(Bitmap image) throws RemoteException;
}
