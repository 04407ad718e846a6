// Stand-in for androidx.core OnApplyWindowInsetsListener (obfuscated, Q.w_2).
package Q;

import android.view.View;

public interface w_2 {
    D0_2 A(View view, D0_2 insets);
}
