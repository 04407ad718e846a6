// Stand-in for androidx.drawerlayout DrawerLayout.LayoutParams: gravity plus the drawer's on-screen fraction and peek flag.
package app.drawer;

import android.widget.FrameLayout;

public class DrawerLayoutParams extends FrameLayout.LayoutParams {
    public float onScreen;
    public boolean isPeeking;

    public DrawerLayoutParams(int width, int height, int gravity) {
        super(width, height, gravity);
    }
}
