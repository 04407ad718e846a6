// Stand-in for Cloud Firestore: Query, the documents of a collection in id order, filtered by equal fields and limited.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.internal.CustomClassMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Object[]> equalities;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, Collections.emptyList(), -1);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> equalities, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.equalities = equalities;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> next = new ArrayList<>(equalities);
        next.add(new Object[] {field, CustomClassMapper.toPlain(value)});
        return new Query(firestore, collectionPath, next, limit);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, equalities, limit);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : firestore.documents(collectionPath).entrySet()) {
            if (limit >= 0 && found.size() >= limit) {
                break;
            }
            if (matches(doc.getValue())) {
                found.add(new DocumentSnapshot(doc.getKey(), doc.getValue()));
            }
        }
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        // In this stub the task is already complete when get returns, while Firestore completes it
        // later, once the server or cache answers.
        source.setResult(new QuerySnapshot(found));
        return source.getTask();
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] eq : equalities) {
            Object actual = DocumentSnapshot.field(data, (String) eq[0]);
            if (!same(actual, eq[1])) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        // In this stub a null filter value never matches, while Firestore's whereEqualTo with null
        // matches documents whose field holds null.
        return a != null && a.equals(b);
    }
}
