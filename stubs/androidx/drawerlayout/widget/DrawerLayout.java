// Stand-in for androidx.drawerlayout DrawerLayout: a FrameLayout whose side children are drawers; LayoutParams holds
// gravity plus the drawer's on-screen fraction and peek flag.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public static boolean canHideDescendants = Build.VERSION.SDK_INT >= 19;

    public Object lastInsets;
    public boolean drawStatusBarBackground;
    public int drawerState;

    public DrawerLayout(Context context) {
        super(context);
    }

    public static boolean includeChildForAccessibility(View child) {
        int importance = child.getImportantForAccessibility();
        return importance != View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                && importance != View.IMPORTANT_FOR_ACCESSIBILITY_NO;
    }

    public static boolean isDrawerView(View child) {
        if (!(child.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return false;
        }
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        int absGravity = Gravity.getAbsoluteGravity(gravity, child.getLayoutDirection());
        return (absGravity & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    public View findVisibleDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && child.getLayoutParams() instanceof LayoutParams
                    && ((LayoutParams) child.getLayoutParams()).onScreen > 0f) {
                return child;
            }
        }
        return null;
    }

    public int getDrawerGravity(View drawer) {
        int gravity = ((FrameLayout.LayoutParams) drawer.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
    }

    public View findDrawerWithGravity(int gravity) {
        int absHorizGravity = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && (getDrawerGravity(child) & Gravity.HORIZONTAL_GRAVITY_MASK) == absHorizGravity) {
                return child;
            }
        }
        return null;
    }

    public int getDrawerLockMode(View drawer) {
        return 0;
    }

    public void closeDrawer(View drawer) {
        setDrawerViewOffset(drawer, 0f);
        drawer.setVisibility(View.INVISIBLE);
        invalidate();
    }

    public void updateDrawerState(int state, View activeDrawer) {
        drawerState = state;
    }

    public boolean hasGravity(int gravity, View child) {
        return (getDrawerGravity(child) & gravity) == gravity;
    }

    public void setDrawerViewOffset(View drawer, float offset) {
        if (drawer.getLayoutParams() instanceof LayoutParams) {
            ((LayoutParams) drawer.getLayoutParams()).onScreen = offset;
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public float onScreen;
        public boolean isPeeking;

        public LayoutParams(int width, int height, int gravity) {
            super(width, height, gravity);
        }
    }
}
