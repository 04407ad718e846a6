// Stand-in for React Native Fabric's SurfaceMountingManager state under an app name: the surface id, whether it stopped or has its root view, its delegate and the mount items queued before the root view came.
package app.mounting;

import com.facebook.react.fabric.mounting.mountitems.MountItem;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Plain mutable fields with no logic, so every rule about when stopped or rootViewAttached changes
 * lives with the callers; the ArrayDeque rejects null items and has no locking of its own.
 */
public class RootViewHost {
    public int surfaceId;
    public MountingDelegate mountingDelegate;
    public final Queue<MountItem> pendingMountItems = new ArrayDeque<>();
    public boolean stopped;
    public boolean rootViewAttached;
}
