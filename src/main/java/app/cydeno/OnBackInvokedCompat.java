/*
 * Static helpers, each wrapping one call or cast on newer Android APIs. They cast an object to
 * OnBackInvokedCallback, build application-info and package-info flag objects, register a back
 * callback and read a typed parcelable extra from an intent. The methods share no state and can be
 * called in any order.
 */
package app.cydeno;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.v_2;

public abstract class OnBackInvokedCompat {
    public static OnBackInvokedCallback toBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlagsNone() {
        // A flag value of 0 requests no optional data, while the metadata variant adds
        // GET_META_DATA.
        return PackageManager.ApplicationInfoFlags.of(0);
    }

    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlagsWithMetadata() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlagsNone() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, v_2 callback) {
        // PRIORITY_OVERLAY makes the dispatcher offer the back event to this callback ahead of
        // default-priority callbacks.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static Object getClientMessenger(Intent intent) {
        // The typed overload returns null when the extra is absent.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
}
