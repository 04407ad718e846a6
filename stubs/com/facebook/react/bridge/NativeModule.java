// Stand-in for React Native NativeModule: a Java module exposed to JS.
package com.facebook.react.bridge;

public interface NativeModule {
}
