// Stand-in for Firebase Auth: FirebaseUser, one account of the in-memory FirebaseAuth.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
