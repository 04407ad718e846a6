// Stand-in for React Native DevSettingsModule: developer settings are not available.
package com.facebook.react.modules.debug;

public class DevSettingsModule {
    public static void b(DevSettingsModule module) {
    }
}
