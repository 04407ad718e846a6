// Stand-in for Play services basement (obfuscated): the GoogleApiClient behind a GoogleApi; b is that API.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;

public final class O_2 extends GoogleApiClient {
    public final GoogleApi<?> b;

    public O_2(GoogleApi<?> api) {
        this.b = api;
    }
}
