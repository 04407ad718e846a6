// Stand-in for an obfuscated React Native interface (view-manager resolver role) that declares nothing used here.
package com.facebook.react.uimanager;

public interface D0_2 {
}
