// Stand-in for androidx.core ViewCompat (obfuscated, Q.Z_2): j lets the view apply the insets itself.
package Q;

import android.view.View;

public final class Z_2 {
    private Z_2() {
    }

    public static D0_2 j(View view, D0_2 insets) {
        return new D0_2(view.onApplyWindowInsets(insets.insets));
    }
}
