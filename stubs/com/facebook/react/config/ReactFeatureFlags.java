// Stand-in for React Native ReactFeatureFlags (off by default, as in the library).
package com.facebook.react.config;

public class ReactFeatureFlags {
    public static boolean enableViewRecycling = false;
}
