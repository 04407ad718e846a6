// Stand-in for Firebase Auth: AuthCredential, a provider's sign-in token (nothing here can check one).
package com.google.firebase.auth;

public class AuthCredential {
    AuthCredential() {
    }
}
