// Stand-in for Play services basement (obfuscated): OptionalPendingResult, a wrapper that passes listeners and waits on to the PendingResult it holds.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

import java.util.concurrent.TimeUnit;

public final class s_2<R extends Result> extends PendingResult<R> {
    private final PendingResult<R> wrapped;

    public s_2(PendingResult<R> wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void addStatusListener(StatusListener listener) {
        wrapped.addStatusListener(listener);
    }

    @Override
    public R await(long time, TimeUnit unit) {
        return wrapped.await(time, unit);
    }
}
