// Stand-in for Google sign-in (obfuscated): the converter from a GoogleSignInResult to its account.
package v7;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.PendingResultUtil;

public final class a_2 implements PendingResultUtil.ResultConverter<c_2, GoogleSignInAccount> {
    public static final a_2 a = new a_2();

    @Override
    public GoogleSignInAccount convert(c_2 result) {
        return result.getSignInAccount();
    }
}
