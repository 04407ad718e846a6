// Stand-in for Play services FIDO internals (obfuscated zzp): the FIDO2 client; with no Play services its service fails each request.
package com.google.android.gms.internal.fido;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class zzp {
    public final Object service = (zzs) (callback, request) ->
            callback.source.trySetException(new ApiException(new Status(17, "API_NOT_CONNECTED", null, null)));
}
