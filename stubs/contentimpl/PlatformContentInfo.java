// Stand-in for androidx.core ContentInfoCompat's API-31 implementation over the framework ContentInfo.
package contentimpl;

import android.view.ContentInfo;

public class PlatformContentInfo {
    public final ContentInfo info;

    public PlatformContentInfo(ContentInfo info) {
        this.info = info;
    }
}
