// Stand-in for React Native Fabric's mount item executor under an app name.
package app.mounting;

/**
 * Empty interface; RootViewHost keeps a reference of this type without calling anything on it.
 */
public interface MountingDelegate {
}
