// Stand-in for Cloud Firestore internals: BundleReader, a data bundle being read (a type only here).
package com.google.firebase.firestore.bundle;

/**
 * Reads nothing in this stub, unlike Firestore's BundleReader, which parses bundle elements.
 */
public final class BundleReader {
}
