// Stand-in for React Native Fabric's MountItemDispatcher under an app name (the same as the Fabric one): reportFailure logs an item that failed to mount.
package app.mounting;

import android.util.Log;

import com.facebook.react.fabric.mounting.mountitems.MountItem;

/**
 * Extends the framework dispatcher only to add a static reporter, which writes the message and the
 * failed item to the Android error log under one fixed tag.
 */
public class MountItemDispatcher extends com.facebook.react.fabric.mounting.MountItemDispatcher {
    public static void reportFailure(MountItem item, String message) {
        Log.e("MountItemDispatcher", message + ": " + item);
    }
}
