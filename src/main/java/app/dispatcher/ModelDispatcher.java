// Stand-in for the dispatcher that takes posted update tasks; a Runnable task is run on the main looper.
package app.dispatcher;

import android.os.Handler;
import android.os.Looper;

public class ModelDispatcher {
    /**
     * Bound to the main looper, so every posted task runs on the UI thread in the order it was
     * posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Object task) {
        // Anything that is not a Runnable, null included, is ignored without error.
        if (task instanceof Runnable) {
            handler.post((Runnable) task);
        }
    }
}
