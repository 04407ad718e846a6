/*
 * Shows a titled message with one button on the given activity by passing all four texts unchanged
 * to AppUtils.runSafelyOnUi.
 */
package dialogs;

import android.app.Activity;

import app.helpers.AppUtils;

/**
 * A one-button message dialog; the same dialog as AppUtils.runSafelyOnUi.
 */
public final class Alerts {
    public static void show(Activity activity, String title, String message, String buttonText) {
        AppUtils.runSafelyOnUi(activity, title, message, buttonText);
    }
}
