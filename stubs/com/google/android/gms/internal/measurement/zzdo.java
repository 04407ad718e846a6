// Stand-in for Firebase Analytics internals (obfuscated zzdo): the receiver a measurement call answers to with a Bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzdo {
    void zza(Bundle bundle) throws RemoteException;
}
