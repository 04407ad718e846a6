// Stand-in for Google sign-in (obfuscated): the silent sign-in call, a pending GoogleSignInResult.
package w7;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class h_2 extends BasePendingResult<GoogleSignInResult> {
    public final Context context;
    public final GoogleSignInOptions options;

    public h_2(GoogleApiClient client, Context context, GoogleSignInOptions options) {
        super(client);
        this.context = context;
        this.options = options;
    }

    @Override
    protected GoogleSignInResult createFailedResult(Status status) {
        return new GoogleSignInResult(null, status);
    }
}
