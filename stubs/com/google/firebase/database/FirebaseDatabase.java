// Stand-in for Firebase Realtime Database: FirebaseDatabase, one in-memory tree shared by all references; listeners hear each change on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String segment : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        return Tree.copy(node);
    }

    @SuppressWarnings("unchecked")
    void write(List<String> path, Object stored) {
        synchronized (this) {
            if (path.isEmpty()) {
                root.clear();
                if (stored instanceof Map) {
                    root.putAll((Map<String, Object>) stored);
                }
            } else {
                List<Map<String, Object>> parents = new ArrayList<>();
                Map<String, Object> node = root;
                for (int i = 0; i < path.size() - 1; i++) {
                    parents.add(node);
                    Object next = node.get(path.get(i));
                    if (!(next instanceof Map)) {
                        if (stored == null) {
                            next = null;
                            node = null;
                            break;
                        }
                        next = new LinkedHashMap<String, Object>();
                        node.put(path.get(i), next);
                    }
                    node = (Map<String, Object>) next;
                }
                if (node != null) {
                    String last = path.get(path.size() - 1);
                    if (stored == null) {
                        node.remove(last);
                    } else {
                        node.put(last, stored);
                    }
                    for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
                        parents.get(i).remove(path.get(i));
                        node = parents.get(i);
                    }
                }
            }
        }
        notifyChanged(path);
    }

    void addListener(Query query, ValueEventListener listener, boolean once) {
        Registration r = new Registration(query, listener);
        if (!once) {
            synchronized (this) {
                registrations.add(r);
            }
        }
        deliver(r);
    }

    synchronized void removeListener(Query query, ValueEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration r = registrations.get(i);
            // Only the path is matched here, so the listener leaves every query at that path;
            // Firebase also matches the query's order, bounds and limit.
            if (r.listener == listener && r.query.path.equals(query.path)) {
                r.removed = true;
                registrations.remove(i);
            }
        }
    }

    private void notifyChanged(List<String> path) {
        List<Registration> affected = new ArrayList<>();
        synchronized (this) {
            for (Registration r : registrations) {
                if (related(r.query.path, path)) {
                    affected.add(r);
                }
            }
        }
        for (Registration r : affected) {
            deliver(r);
        }
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private void deliver(Registration r) {
        DataSnapshot snapshot = r.query.snapshot();
        List<Object> seen = r.query.view(snapshot);
        synchronized (this) {
            if (r.delivered && Objects.equals(seen, r.last)) {
                return;
            }
            r.delivered = true;
            r.last = seen;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!r.removed) {
                r.listener.onDataChange(snapshot);
            }
        });
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        boolean delivered;
        boolean removed;
        List<Object> last;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
