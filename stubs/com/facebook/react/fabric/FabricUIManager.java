// Stand-in for React Native FabricUIManager with the obfuscated accessors the code calls: k clears the
// "mount notification scheduled" flag, b the binding, c whether it is destroyed, i the surfaces waiting for a
// mount notification, g the mount item dispatcher.
package com.facebook.react.fabric;

import com.facebook.react.fabric.mounting.MountItemDispatcher;

import java.util.ArrayList;
import java.util.List;

public class FabricUIManager {
    private Binding binding;
    private boolean destroyed;
    private boolean mountNotificationScheduled;
    private final List<Integer> surfaceIdsWithPendingMountNotification = new ArrayList<>();
    private final MountItemDispatcher mountItemDispatcher = new MountItemDispatcher();

    public static void k(FabricUIManager manager) {
        manager.mountNotificationScheduled = false;
    }

    /**
     * The binding is never assigned in this stub, so this always gives null, while the library's
     * manager holds the binding it was set up with.
     */
    public static Binding b(FabricUIManager manager) {
        return manager.binding;
    }

    /**
     * Nothing here ever sets destroyed, so this is always false; the library's manager turns it
     * true once the manager is torn down.
     */
    public static boolean c(FabricUIManager manager) {
        return manager.destroyed;
    }

    public static List<Integer> i(FabricUIManager manager) {
        return manager.surfaceIdsWithPendingMountNotification;
    }

    public static MountItemDispatcher g(FabricUIManager manager) {
        return manager.mountItemDispatcher;
    }
}
