// Stand-in for Firebase Realtime Database internals: TokenProvider's listener of token changes.
package com.google.firebase.database.core;

public interface TokenProvider {
    interface TokenChangeListener {
        void onTokenChange(String token);
    }
}
