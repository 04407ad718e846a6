// Stand-in for Maps SDK internals (obfuscated zzaa): a marker's delegate (title, position, info window, anchor).
package com.google.android.gms.internal.maps;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzaa extends IInterface {
    String zzl() throws RemoteException;

    Position zzi() throws RemoteException;

    void zzB() throws RemoteException;

    void zzp(float anchorU, float anchorV) throws RemoteException;

    /** A marker position as the delegate answers it: a is the latitude, b the longitude. */
    final class Position {
        public final double a;
        public final double b;

        public Position(double a, double b) {
            this.a = a;
            this.b = b;
        }
    }
}
