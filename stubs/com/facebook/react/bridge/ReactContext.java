// Stand-in for React Native ReactContext: the Android context of a React instance. No JS runtime runs here,
// so there is never an active instance and JS modules take calls without doing anything.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;

public class ReactContext extends ContextWrapper {
    protected WeakReference<Activity> currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    public Activity getCurrentActivity() {
        // Nothing in this stub sets the reference, so this gives null unless a subclass sets it;
        // React Native updates it as activities resume.
        return currentActivity == null ? null : currentActivity.get();
    }

    public boolean hasActiveCatalystInstance() {
        return false;
    }

    public <T> T getJSModule(Class<T> moduleInterface) {
        Object module = Proxy.newProxyInstance(moduleInterface.getClassLoader(), new Class<?>[] {moduleInterface},
                (proxy, method, args) -> null);
        return moduleInterface.cast(module);
    }
}
