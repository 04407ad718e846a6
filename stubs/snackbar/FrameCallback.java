// Stand-in for Material's SnackbarManager.SnackbarRecord: a queued bar and how long it stays.
package snackbar;

import java.lang.ref.WeakReference;

public class FrameCallback {
    public int duration;
    public final WeakReference<BarCallback> callback;

    public FrameCallback(int duration, BarCallback callback) {
        this.duration = duration;
        this.callback = new WeakReference<>(callback);
    }
}
