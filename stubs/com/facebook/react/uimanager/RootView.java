// Stand-in for React Native RootView: the view at the root of a React tree.
package com.facebook.react.uimanager;

public interface RootView {
}
