/*
 * Two static pass-throughs: getColor returns the context's colour for a resource ID, and
 * startActivity starts the intent from the activity with the given options bundle.
 */
package app.compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Colour lookup and activity start with options, for AppUtils' custom-tab path.
 */
public final class ContextUtils {
    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    public static void startActivity(Activity activity, Intent intent, Bundle options) {
        activity.startActivity(intent, options);
    }
}
