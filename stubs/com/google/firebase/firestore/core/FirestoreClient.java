// Stand-in for Cloud Firestore internals: FirestoreClient's static lambdas (plain stand-in: the in-memory FirebaseFirestore does the work; waiting sources are completed).
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.bundle.BundleReader;
import com.google.firebase.internal.Continuations;

import java.util.List;

public final class FirestoreClient {
    public static void m(String value) {
    }

    public static Object h(Task<?> task) throws Exception {
        return Continuations.resultOf(task);
    }

    /**
     * Like e, i and s, this only completes source with null, and m, u, q and c do nothing, while
     * Firestore's client runs the query or write first.
     */
    public static void k(FirestoreClient client, Query query, List<?> documents, TaskCompletionSource<?> source) {
        source.trySetResult(null);
    }

    public static void s(FirestoreClient client, TaskCompletionSource<?> source) {
        source.trySetResult(null);
    }

    public static void u(FirestoreClient client, User user) {
    }

    public static void q(List<?> mutations, FirestoreClient client) {
    }

    public static void c(FirestoreClient client, BundleReader reader, LoadBundleTask task) {
    }

    public static void e(FirestoreClient client, List<?> mutations, TaskCompletionSource<?> source) {
        source.trySetResult(null);
    }

    public static void i(FirestoreClient client, String name, TaskCompletionSource<?> source) {
        source.trySetResult(null);
    }
}
