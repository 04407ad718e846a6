// Stand-in for Firebase Installations (plain stand-in; no installation is registered).
package com.google.firebase.installations;

public final class FirebaseInstallations {
    public static void d(FirebaseInstallations installations) {
    }
}
