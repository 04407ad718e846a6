package compat;

import android.content.Context;

/**
 * Permission check of the map screen; the same check as ContextCompat.
 */
public final class AppContextHolder {
    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
