// Stand-in for Google sign-in (obfuscated): GoogleSignInResult, the account (or none) and the Status of a sign-in.
package v7;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class c_2 implements Result {
    private final GoogleSignInAccount account;
    private final Status status;

    public c_2(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
