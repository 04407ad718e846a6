// Stand-in for Firebase App Check: AppCheckTokenResult, the token (or error) handed to other Firebase libraries.
package com.google.firebase.appcheck;

public abstract class AppCheckTokenResult {
    public abstract String getToken();
}
