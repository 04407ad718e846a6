// Stand-in for React Native DevSupportManager: reloads JS and handles JS errors in development.
package com.facebook.react.devsupport.interfaces;

public interface DevSupportManager {
    void handleReloadJS();

    void handleException(Exception e);
}
