// Stand-in for Firebase Auth: GoogleAuthProvider, which turns a Google id token into a credential.
package com.google.firebase.auth;

public final class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        // Both tokens are ignored here; Firebase keeps them in the credential.
        return new AuthCredential();
    }
}
