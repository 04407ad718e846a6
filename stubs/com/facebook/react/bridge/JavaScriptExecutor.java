// Stand-in for React Native JavaScriptExecutor: the JS engine of an instance (only passed along here).
package com.facebook.react.bridge;

public abstract class JavaScriptExecutor {
}
