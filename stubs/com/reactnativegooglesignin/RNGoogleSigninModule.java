// Stand-in for @react-native-google-signin's module: its sign-in client; a sign-in result has no JS promise to answer here.
package com.reactnativegooglesignin;

import com.facebook.react.bridge.NativeModule;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;

public class RNGoogleSigninModule implements NativeModule {
    public GoogleSignInClient _apiClient;

    public void handleSignInTaskResult(Task<GoogleSignInAccount> task) {
    }
}
