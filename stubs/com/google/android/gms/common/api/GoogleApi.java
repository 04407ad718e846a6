// Stand-in for Play services basement: GoogleApi, an API's entry; with no Play services to run calls, a read call fails with SIGN_IN_REQUIRED.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.O_2;

public class GoogleApi<O> {
    private final Context applicationContext;
    private final O apiOptions;
    private final GoogleApiClient client;

    protected GoogleApi(Context context, O apiOptions) {
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.apiOptions = apiOptions;
        this.client = new O_2(this);
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public O getApiOptions() {
        return apiOptions;
    }

    public GoogleApiClient asGoogleApiClient() {
        return client;
    }

    public <T extends BasePendingResult<?>> T doRead(T call) {
        call.failWith(new Status(4, "SIGN_IN_REQUIRED", null, null));
        return call;
    }
}
