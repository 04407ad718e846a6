// Stand-in for Material's SnackbarManager (under a misleading name): one bar shown at a time, the next one queued, each dismissed when its duration runs out.
package emoji;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import snackbar.BarCallback;
import snackbar.FrameCallback;

public class EmojiMetadata {
    private static final int MSG_TIMEOUT = 0;
    private static final int LENGTH_INDEFINITE = -2;
    private static final int LENGTH_SHORT = -1;
    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;
    private static final int DISMISS_EVENT_TIMEOUT = 2;

    private static EmojiMetadata instance;

    public final Object lock = new Object();
    public FrameCallback current;
    public FrameCallback next;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == MSG_TIMEOUT) {
            handleTimeout((FrameCallback) message.obj);
            return true;
        }
        return false;
    });

    private EmojiMetadata() {
    }

    public static synchronized EmojiMetadata getInstance() {
        if (instance == null) {
            instance = new EmojiMetadata();
        }
        return instance;
    }

    public boolean isCurrent(BarCallback callback) {
        return current != null && callback != null && current.callback.get() == callback;
    }

    public void scheduleTimeoutLocked(FrameCallback record) {
        if (record.duration == LENGTH_INDEFINITE) {
            return;
        }
        int delay = record.duration > 0 ? record.duration
                : record.duration == LENGTH_SHORT ? SHORT_DURATION_MS : LONG_DURATION_MS;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), delay);
    }

    public boolean cancelCurrent(FrameCallback record, int event) {
        BarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNextLocked() {
        if (next == null) {
            return;
        }
        current = next;
        next = null;
        BarCallback callback = current.callback.get();
        if (callback != null) {
            callback.show();
        } else {
            current = null;
        }
    }

    public void onShown(BarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeoutLocked(current);
            }
        }
    }

    public void onDismissed(BarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current = null;
                showNextLocked();
            }
        }
    }

    private void handleTimeout(FrameCallback record) {
        synchronized (lock) {
            if (current == record || next == record) {
                cancelCurrent(record, DISMISS_EVENT_TIMEOUT);
            }
        }
    }
}
