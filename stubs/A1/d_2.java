// Stand-in for androidx.core ContentInfoCompat.BuilderCompat31Impl (obfuscated, A1.d_2): builds the platform ContentInfo (API 31 and up).
package A1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import Q.c_2;
import Q.f_2;

public final class d_2 implements c_2 {
    private final ContentInfo.Builder builder;

    public d_2(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void l(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void f(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public f_2 a() {
        return new f_2(builder.build());
    }
}
