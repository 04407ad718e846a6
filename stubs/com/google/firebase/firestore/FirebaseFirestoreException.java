// Stand-in for Cloud Firestore: FirebaseFirestoreException, the failure of a Firestore operation.
package com.google.firebase.firestore;

/**
 * Has no code or message in this stub, unlike Firestore's exception, which carries getCode.
 */
public class FirebaseFirestoreException extends Exception {
}
