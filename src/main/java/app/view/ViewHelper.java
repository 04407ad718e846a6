// Stand-in for androidx.core ViewCompat's static view map (read only).
package app.view;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static WeakHashMap viewMap = new WeakHashMap();
}
