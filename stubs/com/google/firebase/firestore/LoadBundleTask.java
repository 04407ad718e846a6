// Stand-in for Cloud Firestore: LoadBundleTask, the progress of loading a data bundle (not loaded here; a type only).
package com.google.firebase.firestore;

/**
 * A plain class in this stub, not a Task as in Firestore, so no progress can be listened to.
 */
public class LoadBundleTask {
}
