// Stand-in for Play services basement: BasePendingResult, a PendingResult set once, whose status listeners run when it is set.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class BasePendingResult<R extends Result> extends PendingResult<R> {
    private final CountDownLatch latch = new CountDownLatch(1);
    private final List<StatusListener> listeners = new ArrayList<>();
    private R result;

    protected BasePendingResult(GoogleApiClient client) {
    }

    protected abstract R createFailedResult(Status status);

    public final void setResult(R value) {
        List<StatusListener> toTell;
        synchronized (this) {
            if (result != null) {
                throw new IllegalStateException("Results have already been set");
            }
            result = value;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        latch.countDown();
        for (StatusListener l : toTell) {
            l.onComplete(value.getStatus());
        }
    }

    /** Sets the failed result for status. */
    public final void failWith(Status status) {
        setResult(createFailedResult(status));
    }

    @Override
    public final void addStatusListener(StatusListener listener) {
        R ready;
        synchronized (this) {
            ready = result;
            if (ready == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(ready.getStatus());
    }

    @Override
    public final R await(long time, TimeUnit unit) {
        try {
            // A timeout or interrupt answers a new failed result but leaves this one unset, so a
            // later setResult still succeeds; Play services' BasePendingResult forces that failure
            // into itself.
            if (!latch.await(time, unit)) {
                return createFailedResult(new Status(15, "Timed out", null, null));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return createFailedResult(new Status(14, "Interrupted", null, null));
        }
        synchronized (this) {
            return result;
        }
    }
}
