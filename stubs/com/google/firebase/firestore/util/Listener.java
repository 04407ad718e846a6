// Stand-in for Cloud Firestore internals: Listener, told a value.
package com.google.firebase.firestore.util;

public interface Listener<T> {
    void onValue(T value);
}
