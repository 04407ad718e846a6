// Stand-in for androidx.core AccessibilityNodeInfoCompat.AccessibilityActionCompat: the focus actions.
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeAction {
    public static final NodeAction FOCUS = new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
    public static final NodeAction CLEAR_FOCUS = new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_FOCUS);

    public final Object action;

    public NodeAction(Object action) {
        this.action = action;
    }
}
