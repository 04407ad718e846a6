// Stand-in for Cloud Firestore internals: core Query, a query as the client runs it (a type only here).
package com.google.firebase.firestore.core;

/**
 * Holds no path, filters or limits in this stub, unlike Firestore's core Query.
 */
public final class Query {
}
