// Stand-in for Play services basement: PendingResult, an API call's result that arrives later.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {
    public abstract void addStatusListener(StatusListener listener);

    public abstract R await(long time, TimeUnit unit);

    public interface StatusListener {
        void onComplete(Status status);
    }
}
