// Stand-in for React Native JavaScriptExecutorFactory: makes the JS engine for a new instance.
package com.facebook.react.bridge;

public interface JavaScriptExecutorFactory {
    JavaScriptExecutor create() throws Exception;
}
