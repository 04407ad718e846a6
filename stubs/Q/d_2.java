// Stand-in for androidx.core ContentInfoCompat.BuilderCompatImpl (obfuscated, Q.d_2), used below API 31: b the clip, c the source.
package Q;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class d_2 implements c_2 {
    public ClipData b;
    public int c;
    private Uri linkUri;
    private Bundle extras;

    @Override
    public void l(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void f(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public f_2 a() {
        // Flags always 0 here; ContentInfoCompat's builder keeps those from setFlags.
        return new f_2(b, c, 0, linkUri, extras);
    }
}
