// Stand-in for androidx.fragment.app.FragmentHostCallback (obfuscated L): b is the host's context.
package androidx.fragment.app;

import android.content.Context;

public class L {

    public final FragmentActivity activity;
    public final Context b;

    public L(FragmentActivity activity) {
        this.activity = activity;
        this.b = activity;
    }
}
