// Stand-in for React Native Fabric MountItem: one mounting instruction.
package com.facebook.react.fabric.mounting.mountitems;

import com.facebook.react.fabric.mounting.MountingManager;

public interface MountItem {
    void execute(MountingManager mountingManager);
}
