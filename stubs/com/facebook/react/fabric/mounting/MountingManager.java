// Stand-in for React Native Fabric MountingManager: what mount items are executed against.
package com.facebook.react.fabric.mounting;

public class MountingManager {
}
