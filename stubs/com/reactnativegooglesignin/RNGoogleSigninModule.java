// Stand-in for @react-native-google-signin's module: its sign-in client (default options); a sign-in result has no JS promise to answer here.
package com.reactnativegooglesignin;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

public class RNGoogleSigninModule implements NativeModule {
    public GoogleSignInClient _apiClient;

    public RNGoogleSigninModule(ReactApplicationContext reactContext) {
        _apiClient = GoogleSignIn.getClient(reactContext, GoogleSignInOptions.DEFAULT_SIGN_IN);
    }

    public void handleSignInTaskResult(Task<GoogleSignInAccount> task) {
    }
}
