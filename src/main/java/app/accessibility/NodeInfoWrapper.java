// Stand-in for androidx.core AccessibilityNodeInfoCompat: wraps a framework node.
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoWrapper {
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
}
