// Stand-in for Google sign-in: GoogleSignIn, where a GoogleSignInClient comes from; with no sign-in service, the
// account read from a sign-in result fails with SIGN_IN_REQUIRED.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GoogleSignIn {
    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /**
     * The data argument is ignored, so even an Intent carrying a successful result gives this
     * failed task; the library reads the sign-in result out of the Intent.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        TaskCompletionSource<GoogleSignInAccount> source = new TaskCompletionSource<>();
        source.setException(new ApiException(new Status(4, "SIGN_IN_REQUIRED", null, null)));
        return source.getTask();
    }
}
