// Stand-in for Cloud Firestore internals: User, the signed-in user a client works for (a type only here).
package com.google.firebase.firestore.auth;

/**
 * Holds no uid in this stub, unlike Firestore's User.
 */
public final class User {
}
