// Stand-in for androidx SoftwareKeyboardControllerCompat's pre-API-30 implementation under a renamed package: the view it works on.
package insets;

import android.view.View;

public class LegacyInsetsController {
    public final View view;
    public final int kind;

    public LegacyInsetsController(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
