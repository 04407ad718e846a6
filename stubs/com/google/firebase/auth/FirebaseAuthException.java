// Stand-in for Firebase Auth: FirebaseAuthException, the failure of an auth task (wrong password, unknown or taken email).
package com.google.firebase.auth;

public class FirebaseAuthException extends Exception {
    /**
     * Carries no error code, unlike Firebase's exception.
     */
    FirebaseAuthException(String message) {
        super(message);
    }
}
