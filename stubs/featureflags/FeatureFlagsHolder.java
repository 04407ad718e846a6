// Stand-in for React Native ReactNativeFeatureFlags under a renamed package: accessor answers the flags with
// their defaults (off).
package featureflags;

public class FeatureFlagsHolder {
    public static Object accessor = new FeatureFlags() {
        @Override
        public boolean fixStoppedSurfaceRemoveDeleteTreeUIFrameCallbackLeak() {
            return false;
        }
    };
}
