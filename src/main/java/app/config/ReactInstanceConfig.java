// Stand-in for React Native ReactContextInitParams under an app name: the JS executor factory and bundle loader a context is created with.
package app.config;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutorFactory;

/**
 * Plain holder of a JavaScript executor factory and a bundle loader; both start null and are set
 * directly by whoever builds it.
 */
public class ReactInstanceConfig {
    public JavaScriptExecutorFactory executorFactory;
    public JSBundleLoader bundleLoader;
}
