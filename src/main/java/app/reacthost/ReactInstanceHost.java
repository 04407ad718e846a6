// Stand-in for React Native ReactInstanceManager under an app name (the same object as devsupport.ReactInstanceHost): the flags of a context being created or destroyed, the lifecycle state, and context creation and setup; no JS runs, so a context is only made and kept.
package app.reacthost;

import android.content.Context;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.devsupport.interfaces.DevSupportManager;

/**
 * Adds context-creation state on top of the inherited host. createReactContext builds a bare
 * BridgeReactContext from applicationContext, and setupReactContext publishes that context under
 * the inherited contextLock and then clears creatingContext. Nothing in this class sets
 * creatingContext to true, and applicationContext must be set before a context is created.
 */
public class ReactInstanceHost extends devsupport.ReactInstanceHost {
    public Context applicationContext;
    public Boolean destroying = Boolean.FALSE;
    public boolean creatingContext;
    public Object pendingInit;
    public LifecycleState lifecycleState;

    // The developer support manager handles the errors of context creation.
    public DevSupportManager getExceptionHandler() {
        return devSupportManager;
    }

    public ReactApplicationContext createReactContext(JavaScriptExecutor executor, JSBundleLoader bundleLoader) {
        // The executor and bundle loader are ignored; only applicationContext is used, passed on
        // without a null check.
        return new BridgeReactContext(applicationContext);
    }

    public void setupReactContext(BridgeReactContext context) {
        // Storing under the shared lock makes the new context visible to any reader of
        // currentReactContext that takes the same lock.
        synchronized (contextLock) {
            currentReactContext = context;
        }
        // Cleared only after the context is stored, which marks creation as finished.
        creatingContext = false;
    }

    public void moveToResumed(boolean force) {
        // force is ignored: every call sets the state to RESUMED, and no resume callbacks run
        // here.
        lifecycleState = LifecycleState.RESUMED;
    }
}
