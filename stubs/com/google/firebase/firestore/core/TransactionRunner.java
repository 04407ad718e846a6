// Stand-in for Cloud Firestore internals: TransactionRunner (plain stand-in; no transaction is retried).
package com.google.firebase.firestore.core;

public final class TransactionRunner {
    public static void b(TransactionRunner runner) {
    }
}
