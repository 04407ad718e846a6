// Stand-in for Google sign-in: GoogleSignInClient, the client whose c() is the sign-in Intent (no sign-in service answers it here).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApi;

public class GoogleSignInClient extends GoogleApi<GoogleSignInOptions> {
    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        super(context, options);
    }

    /** The Intent that starts an interactive sign-in. */
    public Intent c() {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(getApplicationContext().getPackageName());
        return intent;
    }

    /** Which sign-in implementation serves this client; 1 is the Play services one. */
    public int e() {
        return 1;
    }
}
