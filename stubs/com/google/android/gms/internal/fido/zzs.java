// Stand-in for Play services FIDO internals (obfuscated zzs): the FIDO2 service interface.
package com.google.android.gms.internal.fido;

import android.os.RemoteException;

import fido.FidoRequest;
import fidoclient.ResultCallback;

public interface zzs {
    void zzc(ResultCallback callback, FidoRequest request) throws RemoteException;
}
