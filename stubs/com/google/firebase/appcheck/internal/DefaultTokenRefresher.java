// Stand-in for Firebase App Check: DefaultTokenRefresher (plain stand-in; no token is refreshed).
package com.google.firebase.appcheck.internal;

public class DefaultTokenRefresher {
    public static void b(DefaultTokenRefresher refresher) {
    }
}
