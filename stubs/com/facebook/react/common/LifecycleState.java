// Stand-in for React Native LifecycleState: where the host activity is in its lifecycle.
package com.facebook.react.common;

public enum LifecycleState {
    RESUMED
}
