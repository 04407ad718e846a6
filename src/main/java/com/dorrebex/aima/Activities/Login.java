/*
 * Signs the user in with email and password or with Google, and links to sign-up. The four buttons
 * share LoginClickListener, told apart by index 0 to 3. Google sign-in returns through
 * onActivityResult with RC_SIGN_IN. The account's ID token becomes a Firebase credential, and
 * LoginUserSyncListener handles the completed sign-in using the display name. The push token is
 * fetched asynchronously at start, and deviceToken stays null until it arrives.
 */
package com.dorrebex.aima.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.databinding.ActivityLoginBinding;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.messaging.FirebaseMessaging;

import app.listeners.LoginClickListener;
import app.listeners.LoginFailureListener;
import app.listeners.LoginUserSyncListener;

/**
 * Sign-in screen: email and password, Google sign-in (request 9001), a link to sign-up and the
 * refused Facebook login. A signed-in user is synced to the API server before MainActivity opens.
 */
public class Login extends h.j {
    /**
     * Request code for the Google sign-in intent; onActivityResult ignores results carrying any
     * other code.
     */
    public static final int RC_SIGN_IN = 9001;

    public ActivityLoginBinding binding;
    public FirebaseAuth auth;
    public ApiService apiService;
    public GoogleSignInClient signInClient;
    /**
     * Hold the typed credentials for the listeners; nothing in this class sets them.
     */
    public String email;
    public String password;
    public String deviceToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        auth = FirebaseAuth.getInstance();
        apiService = RetrofitClient.getClient().createService();
        // requestEmail asks Google to include the account's email in the sign-in result.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        signInClient = GoogleSignIn.getClient(this, options);
        // The push token goes to the server with the user record.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> deviceToken = token);

        binding.signUpText.setOnClickListener(new LoginClickListener(this, 0));
        binding.loginButton.setOnClickListener(new LoginClickListener(this, 1));
        binding.googleButton.setOnClickListener(new LoginClickListener(this, 2));
        binding.facebookButton.setOnClickListener(new LoginClickListener(this, 3));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        // A cancelled or failed Google sign-in gives an unsuccessful task. Its exception goes to
        // LoginFailureListener with index 1, and nothing else happens.
        Task<GoogleSignInAccount> signIn = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (!signIn.isSuccessful()) {
            new LoginFailureListener(this, 1).onFailure(signIn.getException());
            return;
        }
        GoogleSignInAccount account = signIn.getResult();
        // The progress bar shows from here until the listeners handle the Firebase result.
        binding.progressBar.setVisibility(View.VISIBLE);
        // The null second argument is the access token, which this flow does not pass. The sync
        // listener gets the display name, with null for its other two values.
        auth.signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null))
                .addOnCompleteListener(new LoginUserSyncListener(this, null, account.getDisplayName(), null))
                .addOnFailureListener(new LoginFailureListener(this, 0));
    }
}
