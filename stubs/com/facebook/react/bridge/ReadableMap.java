// Stand-in for React Native ReadableMap: a map handed over from JS (only passed along here).
package com.facebook.react.bridge;

public interface ReadableMap {
}
