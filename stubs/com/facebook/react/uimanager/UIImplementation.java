// Stand-in for React Native UIImplementation: no shadow tree exists here, so dispatching view updates (f) does
// nothing.
package com.facebook.react.uimanager;

public class UIImplementation {
    public void f(int batchId) {
    }
}
