// Stand-in for React Native ReactRoot under its obfuscated name.
package com.facebook.react.uimanager;

public interface D_2 {
}
