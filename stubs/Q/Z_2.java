// Stand-in for androidx.core ViewCompat (obfuscated, Q.Z_2): j lets the view apply the insets itself; k hands content to the view.
package Q;

import android.view.ContentInfo;
import android.view.View;

public final class Z_2 {
    public static D0_2 j(View view, D0_2 insets) {
        return new D0_2(view.onApplyWindowInsets(insets.insets));
    }

    // performReceiveContent: the view takes what it can; what it leaves comes back, null when it took all.
    public static f_2 k(View view, f_2 payload) {
        ContentInfo info = payload.contentInfo != null ? payload.contentInfo
                : new ContentInfo.Builder(payload.clip, payload.source).setFlags(payload.flags)
                        .setLinkUri(payload.linkUri).setExtras(payload.extras).build();
        // Always uses the platform call here; ViewCompat below API 31 uses the
        // OnReceiveContentListener instead.
        ContentInfo remaining = view.performReceiveContent(info);
        return remaining == null ? null : remaining == info ? payload : new f_2(remaining);
    }
}
