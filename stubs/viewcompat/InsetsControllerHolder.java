// Stand-in for androidx SoftwareKeyboardControllerCompat's API 30 implementation under a renamed package: the host view and the platform insets controller.
package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

public class InsetsControllerHolder {
    public final int kind;
    public View hostView;
    public WindowInsetsController insetsController;

    public InsetsControllerHolder(View hostView, int kind) {
        this.hostView = hostView;
        this.kind = kind;
    }
}
