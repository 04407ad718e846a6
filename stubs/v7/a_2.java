// Stand-in for Google sign-in (obfuscated): the converter from a GoogleSignInResult to its account.
package v7;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.internal.PendingResultUtil;

public final class a_2 implements PendingResultUtil.ResultConverter<GoogleSignInResult, GoogleSignInAccount> {
    public static final a_2 a = new a_2();

    @Override
    public GoogleSignInAccount convert(GoogleSignInResult result) {
        return result.getSignInAccount();
    }
}
