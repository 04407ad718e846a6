// Stand-in for androidx.core AccessibilityNodeInfoCompat: wraps a framework node; AccessibilityActionCompat holds the
// focus actions.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeInfoCompat {
    public AccessibilityNodeInfo nodeInfo;
    public int virtualDescendantId = -1;
    public int parentVirtualDescendantId = -1;

    public void setClassName(CharSequence className) {
        nodeInfo.setClassName(className);
    }

    public void setContentDescription(CharSequence description) {
        nodeInfo.setContentDescription(description);
    }

    public void addActions(int actions) {
        nodeInfo.addAction(actions);
    }

    public static final class AccessibilityActionCompat {
        public static final AccessibilityActionCompat ACTION_FOCUS =
                new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
        public static final AccessibilityActionCompat ACTION_CLEAR_FOCUS =
                new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_FOCUS);

        public final Object action;

        public AccessibilityActionCompat(Object action) {
            this.action = action;
        }
    }
}
