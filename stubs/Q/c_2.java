// Stand-in for androidx.core ContentInfoCompat.BuilderCompat (obfuscated, Q.c_2): l sets the link URI, f the extras, a builds.
package Q;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    void l(Uri linkUri);

    void f(Bundle extras);

    f_2 a();
}
