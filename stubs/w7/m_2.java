// Stand-in for Google sign-in (obfuscated): the saved sign-in (account c, options d) of this app; nothing is saved here.
package w7;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class m_2 {
    private static m_2 instance;

    public GoogleSignInAccount c;
    public GoogleSignInOptions d;

    private m_2() {
    }

    public static synchronized m_2 U(Context context) {
        if (instance == null) {
            instance = new m_2();
        }
        return instance;
    }
}
