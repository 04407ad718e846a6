// Stand-in for androidx.core ContentInfoCompat.BuilderCompat.
package compat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    ContentInfoHolder buildContentInfo();

    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);

    void setFlags(int flags);
}
