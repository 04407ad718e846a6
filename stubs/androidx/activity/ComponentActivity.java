// Stand-in for androidx.activity.ComponentActivity: an Activity with a lifecycle and a back-press dispatcher.
package androidx.activity;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

public class ComponentActivity extends Activity {

    private final Lifecycle lifecycle = new Lifecycle();

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public static void _access$addObserverForBackInvoker(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
        // Binds at once, while androidx waits for the activity's ON_CREATE event.
        dispatcher.invoker = activity.getOnBackInvokedDispatcher();
    }
}
