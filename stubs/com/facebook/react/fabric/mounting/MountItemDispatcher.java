// Stand-in for React Native Fabric MountItemDispatcher: the mounting manager items run on, and the items queued
// for another try.
package com.facebook.react.fabric.mounting;

import com.facebook.react.fabric.mounting.mountitems.MountItem;

import java.util.ArrayList;
import java.util.List;

public class MountItemDispatcher {
    public final MountingManager mountingManager = new MountingManager();
    public final List<MountItem> retryQueue = new ArrayList<>();
}
