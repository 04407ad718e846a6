// Stand-in for React Native ReadableArray: an array handed over from JS.
package com.facebook.react.bridge;

public interface ReadableArray {
    boolean getBoolean(int index);

    double getDouble(int index);
}
