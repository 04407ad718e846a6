// Stand-in for Cloud Firestore internals: AsyncEventListener, passes an event's value on to its listener.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.util.Listener;

public final class AsyncEventListener<T> {
    private Listener<T> listener;

    @SuppressWarnings("unchecked")
    public static void a(AsyncEventListener listener, Object value, FirebaseFirestoreException error) {
        // The listener runs at once on the caller's thread, and an event with an error is dropped,
        // while Firestore's AsyncEventListener hands every event, errors included, to its
        // executor.
        if (error == null) {
            listener.listener.onValue(value);
        }
    }
}
