// Stand-in for React Native DevLoadingModule: the developer loading banner is not available.
package com.facebook.react.modules.devloading;

public class DevLoadingModule {
    public static void b(DevLoadingModule module) {
    }
}
