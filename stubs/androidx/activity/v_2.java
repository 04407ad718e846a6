// Stand-in for androidx.activity's platform back callback (obfuscated v_2).
package androidx.activity;

import android.window.OnBackInvokedCallback;

public abstract class v_2 implements OnBackInvokedCallback {
}
