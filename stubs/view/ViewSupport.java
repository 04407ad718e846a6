// Stand-in for androidx ViewCompat's view property animator map under a renamed package (read by
// React Native's scroll post-touch task).
package view;

import java.util.WeakHashMap;

public class ViewSupport {
    public static WeakHashMap<Object, Object> viewMap;
}
