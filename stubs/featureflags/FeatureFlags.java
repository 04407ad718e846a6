// Stand-in for React Native ReactNativeFeatureFlagsAccessor under a renamed package (the flag read here).
package featureflags;

public interface FeatureFlags {
    boolean fixStoppedSurfaceRemoveDeleteTreeUIFrameCallbackLeak();
}
