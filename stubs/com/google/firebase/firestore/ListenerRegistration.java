// Stand-in for Cloud Firestore: ListenerRegistration, the handle that removes a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
