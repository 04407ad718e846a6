// Stand-in for React Native ReactNativeFeatureFlags under an app name: current answers the flags with their defaults (off).
package app.flags;

public final class FeatureFlags {
    /**
     * Typed as Object, so readers cast it to FeatureFlagsHolder; being public and not final, it
     * can be replaced at run time.
     */
    public static Object current = new FeatureFlagsHolder() {
        @Override
        public boolean forceBatchingMountItemsOnAndroid() {
            return false;
        }
    };
}
