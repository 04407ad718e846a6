// Stand-in for Play services basement (obfuscated): a BasePendingResult whose result is set by its caller.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class y_2<R extends Result> extends BasePendingResult<R> {
    public y_2(GoogleApiClient client, int kind) {
        super(client);
    }

    @Override
    protected R createFailedResult(Status status) {
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}
