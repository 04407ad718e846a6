// Stand-in for Firebase common: InternalTokenResult, an auth token handed to other Firebase libraries.
package com.google.firebase.internal;

public class InternalTokenResult {
    private final String token;

    public InternalTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
