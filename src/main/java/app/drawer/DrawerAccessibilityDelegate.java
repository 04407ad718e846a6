/*
 * Adjusts accessibility reporting for a DrawerLayout host. When descendants cannot be hidden, it
 * rebuilds the host's node from a copy filled by the wrapped delegate and links only the children
 * DrawerLayout.includeChildForAccessibility accepts. The same check filters the events children
 * ask to send. In every case the node is labelled as a DrawerLayout and stripped of focus state
 * and focus actions.
 */
package app.drawer;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Scratch rectangle reused on every call to carry screen bounds between nodes without
     * allocating a new one.
     */
    public final Rect tempRect = new Rect();

    public final DrawerLayout drawerLayout;

    public DrawerAccessibilityDelegate(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View host,
                           AccessibilityEvent event) {
        // Window-state changes stop here and return true, so the wrapped delegate never populates
        // them.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            event.getText();
            final View visibleDrawer = drawerLayout.findVisibleDrawer();
            if (visibleDrawer != null) {
                final int drawerGravity = drawerLayout.getDrawerGravity(visibleDrawer);
                Gravity.getAbsoluteGravity(drawerGravity, drawerLayout.getLayoutDirection());
            }
            return true;
        }
        // Every other event type goes to the wrapped delegate unchanged.
        return originalDelegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host,
                        AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName("androidx.drawerlayout.widget.DrawerLayout");
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat info,
                        View host) {
        final View.AccessibilityDelegate delegate = originalDelegate;
        final AccessibilityNodeInfo node = info.nodeInfo;
        // Where descendants can be hidden, the wrapped delegate fills the node directly; otherwise
        // the node is rebuilt by hand so excluded children never appear in it.
        if (DrawerLayout.canHideDescendants) {
            delegate.onInitializeAccessibilityNodeInfo(host, node);
        } else {
            // A copy of the node receives the wrapped delegate's output, so chosen fields can be
            // carried over while the child list is built separately.
            final AccessibilityNodeInfo superNode = AccessibilityNodeInfo.obtain(node);
            delegate.onInitializeAccessibilityNodeInfo(host, superNode);

            // Setting -1 with the host as source makes the node describe the host view itself
            // rather than a virtual child; the parent gets the same treatment below.
            info.virtualDescendantId = -1;
            node.setSource(host);

            ViewParent parent = host.getParentForAccessibility();
            if (parent instanceof View) {
                info.parentVirtualDescendantId = -1;
                node.setParent((View) parent);
            }

            Rect tempRect = this.tempRect;

            superNode.getBoundsInScreen(tempRect);
            node.setBoundsInScreen(tempRect);

            node.setVisibleToUser(superNode.isVisibleToUser());
            node.setPackageName(superNode.getPackageName());
            info.setClassName(superNode.getClassName());
            info.setContentDescription(superNode.getContentDescription());

            node.setEnabled(superNode.isEnabled());
            node.setFocused(superNode.isFocused());
            node.setAccessibilityFocused(superNode.isAccessibilityFocused());
            node.setSelected(superNode.isSelected());

            info.addActions(superNode.getActions());

            // Assumes the host is a ViewGroup; any other view fails this cast.
            ViewGroup viewGroup = (ViewGroup) host;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                // Only accepted children are linked, matching the event filter in
                // onRequestSendAccessibilityEvent.
                if (DrawerLayout.includeChildForAccessibility(child)) {
                    node.addChild(child);
                }
            }
        }
        // Runs on both branches, so the node is always reported as a DrawerLayout that can neither
        // hold nor be given input focus.
        info.setClassName("androidx.drawerlayout.widget.DrawerLayout");
        node.setFocusable(false);
        node.setFocused(false);
        node.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionCompat.ACTION_FOCUS.action);
        node.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionCompat.ACTION_CLEAR_FOCUS.action);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child,
                           AccessibilityEvent event) {
        // Events from excluded children are dropped by returning false, unless descendants can be
        // hidden, in which case all of them pass.
        if (DrawerLayout.canHideDescendants || DrawerLayout.includeChildForAccessibility(child)) {
            return originalDelegate.onRequestSendAccessibilityEvent(host, child, event);
        }
        return false;
    }
}
