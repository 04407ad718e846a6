// Stand-in for React Native's feature flags accessor under an app name (the flag read here).
package app.flags;

public interface FeatureFlagsHolder {
    /**
     * The only flag declared; the default holder in FeatureFlags answers false.
     */
    boolean forceBatchingMountItemsOnAndroid();
}
