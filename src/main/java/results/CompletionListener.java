/*
 * Only writes a debug log line naming its kind, whatever that kind is; it changes no screen or
 * user state.
 */
package results;

import android.util.Log;

/**
 * Runs when a queued user-field update (ActionHandler.enqueueUpdate) has finished. Kind 3 follows
 * the post counter raised after a new post, when the posting screen is already gone, so it only
 * logs.
 */
public final class CompletionListener implements Runnable {
    public final int kind;

    public CompletionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("CompletionListener", "User field update finished (kind " + kind + ")");
    }
}
