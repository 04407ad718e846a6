// Stand-in for React Native ReactInstanceEventListener under an app name.
package app.reacthost;

import com.facebook.react.bridge.ReactContext;

/**
 * Callback handed the ReactContext once it is initialized; it has a single method, so a lambda can
 * implement it.
 */
public interface ContextEventListener {
    void onReactContextInitialized(ReactContext context);
}
