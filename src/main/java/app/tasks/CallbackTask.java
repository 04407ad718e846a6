// Stand-in for an R8-merged library runnable; kind 2 is DrawerLayout's peek of the drawer on the callback's side.
package app.tasks;

import android.view.View;

import app.drawer.DrawerDragCallback;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Runs one action chosen by kind; only kind 2 does anything, and every other kind returns at once.
 * Kind 2 looks up the drawer at the callback's gravity and, if that drawer is unlocked and a drag
 * helper exists, captures it and marks it as peeking.
 */
public final class CallbackTask implements Runnable {
    public final Object target;
    public final int kind;

    public CallbackTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                DrawerDragCallback callback = (DrawerDragCallback) target;
                View drawer = callback.drawerLayout.findDrawerWithGravity(callback.gravity);
                // Lock mode 0 is DrawerLayout's unlocked mode; a locked drawer, a missing drawer
                // or a null helper skips the peek.
                if (drawer != null && callback.dragHelper != null && callback.drawerLayout.getDrawerLockMode(drawer) == 0) {
                    callback.dragHelper.captureChildView(-1, drawer);
                    // The peek flag is set only when the params are DrawerLayout's own type, which
                    // avoids a ClassCastException.
                    if (drawer.getLayoutParams() instanceof DrawerLayout.LayoutParams) {
                        ((DrawerLayout.LayoutParams) drawer.getLayoutParams()).isPeeking = true;
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
