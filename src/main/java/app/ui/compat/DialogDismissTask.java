/*
 * Tears down the shared static dialog that ViewPostTask creates and shows, or toggles the
 * keep-screen-on window flag of the given activity, depending on the mode fixed at construction.
 */
package app.ui.compat;

import android.app.Activity;
import android.app.Dialog;
import android.view.WindowManager;

/**
 * Mode 0 dismisses the shared dialog. Mode 1 sets FLAG_KEEP_SCREEN_ON and any other mode
 * clears it.
 */
public final class DialogDismissTask implements Runnable {
    public final int mode;
    public final Activity activity;

    public DialogDismissTask(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Dialog dialog = com.facebook.imagepipeline.nativecode.c_2.b;
                // A dialog that exists but is no longer showing stays in the static field
                // untouched.
                if (dialog != null && dialog.isShowing()) {
                    boolean destroyed = activity.isDestroyed();
                    // Dismiss is skipped once the activity is finishing or destroyed, but the
                    // static reference is cleared either way, so the next ViewPostTask run finds
                    // no showing dialog and builds a fresh one.
                    if (!activity.isFinishing() && !destroyed) {
                        com.facebook.imagepipeline.nativecode.c_2.b.dismiss();
                    }
                    com.facebook.imagepipeline.nativecode.c_2.b = null;
                }
                return;
            case 1:
                this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                return;
            default:
                this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                return;
        }
    }
}
