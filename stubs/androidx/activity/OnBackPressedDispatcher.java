// Stand-in for androidx.activity.OnBackPressedDispatcher: holds the platform dispatcher it is bound to.
package androidx.activity;

import android.window.OnBackInvokedDispatcher;

public class OnBackPressedDispatcher {

    public OnBackInvokedDispatcher invoker;
}
