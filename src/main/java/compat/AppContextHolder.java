package compat;

import android.content.Context;

/**
 * Permission check of the map screen; the same check as G.h_2 (ContextCompat).
 */
public final class AppContextHolder {
    public static int checkSelfPermission(Context context, String permission) {
        return G.h_2.checkSelfPermission(context, permission);
    }
}
