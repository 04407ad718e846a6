/*
 * A Runnable with two jobs, picked by the constructor used. The first constructor sets mode 0 and
 * animates a map marker's anchor, posting itself again on the Handler every 16 ms until 1500 ms
 * have passed since the start time. It then sets the final anchor. The second constructor sets
 * mode 1; when run, it hands the stored ResultState to the SynchronizationExecutor. Its delay only
 * appears in toString.
 */
package app.listeners;

import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.google.android.gms.internal.maps.zzaa;

import maperrors.RemoteCallException;
import mapmarker.MapMarker;
import scheduling.PendingTask;
import sync.ResultState;
import sync.SynchronizationExecutor;

public final class MarkerZoomRunnable implements Runnable {
    public final int mode;
    /**
     * In mode 0 this is the start time in uptime milliseconds. In mode 1 it is a delay in
     * milliseconds that only toString reads.
     */
    public final long time;
    public final Object markerArg;
    public final Object target;
    public final Object runner;

    public MarkerZoomRunnable(long startTime, DecelerateInterpolator interpolator, MapMarker marker, Handler handler) {
        this.mode = 0;
        this.time = startTime;
        this.markerArg = interpolator;
        this.target = marker;
        this.runner = handler;
    }

    public MarkerZoomRunnable(SynchronizationExecutor scheduler, ResultState command, PendingTask task, long delayMs) {
        this.mode = 1;
        this.runner = scheduler;
        this.markerArg = command;
        this.target = task;
        this.time = delayMs;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    // Bounces the marker anchor over 1.5 seconds, one step per frame
                    long elapsed = SystemClock.uptimeMillis() - this.time;
                    // Anchor Y settles from 2.0 at the start to 1.0 at 1500 ms. The interpolator
                    // maps 0 to 0 and 1 to 1.
                    float anchorY = (1.0F - ((Interpolator) this.markerArg).getInterpolation(elapsed / 1500.0F)) * 1.0F + 1.0F;
                    MapMarker marker = (MapMarker) this.target;
                    zzaa delegate = marker.delegate;
                    try {
                        // The X anchor stays at the centre, 0.5; only Y moves.
                        delegate.zzp(0.5F, anchorY);
                    } catch (RemoteException e) {
                        // A RemoteException from the delegate is rethrown unchecked, which stops
                        // the animation since nothing is posted again.
                        throw new RemoteCallException((Throwable) e);
                    }
                    // Once 1500 ms have elapsed, the anchor is set to exactly 1.0, so the marker
                    // ends in the same place whatever value the last frame computed.
                    if (elapsed < 1500L) {
                        ((Handler) this.runner).postDelayed(this, 16L);
                    } else {
                        try {
                            delegate.zzp(0.5F, 1.0F);
                        } catch (RemoteException e) {
                            throw new RemoteCallException((Throwable) e);
                        }
                    }
                    return;
                }
            default:
                ((SynchronizationExecutor) this.runner).execute((ResultState) this.markerArg);
                return;
        }
    }

    @Override
    public String toString() {
        // Mode 1 describes the wrapped task and its delay, e.g. "task(scheduled in
        // SynchronizationContext with delay of 250)".
        if (this.mode != 0) {
            return ((Runnable) this.target).toString()
                    + "(scheduled in SynchronizationContext with delay of " + this.time + ")";
        } else {
            return super.toString();
        }
    }
}
