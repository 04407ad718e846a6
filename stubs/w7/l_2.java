// Stand-in for Google sign-in (obfuscated): its logger; a(message) logs at debug level.
package w7;

import android.util.Log;

public final class l_2 {
    public static final l_2 a = new l_2("GoogleSignInCommon");

    private final String tag;

    private l_2(String tag) {
        this.tag = tag;
    }

    public void a(String message) {
        Log.d(tag, message);
    }
}
