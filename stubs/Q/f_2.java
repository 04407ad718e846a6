// Stand-in for androidx.core ContentInfoCompat (obfuscated, Q.f_2): content handed to a view (clip, source, flags, link URI, extras), over the platform ContentInfo when one was built.
package Q;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class f_2 {
    public final ContentInfo contentInfo;
    public final ClipData clip;
    public final int source;
    public final int flags;
    public final Uri linkUri;
    public final Bundle extras;

    public f_2(ClipData clip, int source, int flags, Uri linkUri, Bundle extras) {
        this.contentInfo = null;
        this.clip = clip;
        this.source = source;
        this.flags = flags;
        this.linkUri = linkUri;
        this.extras = extras;
    }

    public f_2(ContentInfo contentInfo) {
        this.contentInfo = contentInfo;
        this.clip = contentInfo.getClip();
        this.source = contentInfo.getSource();
        this.flags = contentInfo.getFlags();
        this.linkUri = contentInfo.getLinkUri();
        this.extras = contentInfo.getExtras();
    }
}
