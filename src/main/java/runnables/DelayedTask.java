/*
 * Adds nothing to tasks.DelayedTask: the constructor passes all four arguments straight to it, so
 * run behaves the same.
 */
package runnables;

import android.app.Activity;

/**
 * The comment dialog's delayed focus task under the name CommentsClickListener uses; the same as
 * tasks.DelayedTask.
 */
public final class DelayedTask extends tasks.DelayedTask {
    public DelayedTask(int kind, Activity activity, Object binding, boolean unused) {
        super(kind, activity, binding, unused);
    }
}
