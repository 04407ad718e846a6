// Stand-in for React Native's R8-merged runnables under an app name; kind 5 tells each view manager that a surface stopped (ViewManagerRegistry.onSurfaceStopped).
package app.tasks;

import com.facebook.react.uimanager.ViewManager;

import java.util.List;

/**
 * Its behaviour depends on kind: only kind 5 acts, passing value as the surface id to
 * onSurfaceStopped on every view manager in list order, and any other kind does nothing. The list
 * is iterated directly, so it must not change while run is executing.
 */
public class IntTaskRunnable implements Runnable {
    public final List<? extends ViewManager<?, ?>> viewManagers;
    public final int value;
    public final int kind;

    public IntTaskRunnable(List<? extends ViewManager<?, ?>> viewManagers, int value, int kind) {
        this.viewManagers = viewManagers;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            for (ViewManager<?, ?> manager : viewManagers) {
                manager.onSurfaceStopped(value);
            }
        }
    }
}
