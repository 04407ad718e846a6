// Stand-in for React Native ReactInstanceManager under a renamed package: its packages, the current React
// context, the cached view manager names and the activity's default back handler.
package reactbridge;

import backhandler.BackPressHandler;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class InstanceManager {
    public final List<ReactPackage> packages = new ArrayList<>();
    public final Object contextLock = new Object();
    public volatile Collection<String> viewManagerNames;
    public BackPressHandler defaultBackHandler;
    protected volatile ReactContext currentReactContext;

    public ReactContext currentContext() {
        synchronized (contextLock) {
            return currentReactContext;
        }
    }
}
