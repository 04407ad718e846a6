// Stand-in for Firebase common: InternalTokenResult, an auth token handed to other Firebase libraries.
package com.google.firebase.internal;

public class InternalTokenResult {
    private String token;

    public String getToken() {
        // Always null in this stub, which has no way to set the token; Firebase's constructor
        // takes one.
        return token;
    }
}
