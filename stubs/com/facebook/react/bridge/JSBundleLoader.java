// Stand-in for React Native JSBundleLoader: where the JS bundle comes from (only passed along here).
package com.facebook.react.bridge;

public abstract class JSBundleLoader {
}
