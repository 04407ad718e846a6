// Stand-in for React Native Callback: a JS function called back with arguments.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
