// Stand-in for Firebase Realtime Database: Query, a location read with an order (by key or by a child), a start and end value and a first-N limit.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase db;
    final List<String> path;
    private final String orderChild;
    private final boolean hasStart;
    private final Object start;
    private final boolean hasEnd;
    private final Object end;
    private final int limitFirst;

    Query(FirebaseDatabase db, List<String> path) {
        this(db, path, null, false, null, false, null, 0);
    }

    private Query(FirebaseDatabase db, List<String> path, String orderChild, boolean hasStart, Object start,
                  boolean hasEnd, Object end, int limitFirst) {
        this.db = db;
        this.path = path;
        this.orderChild = orderChild;
        this.hasStart = hasStart;
        this.start = start;
        this.hasEnd = hasEnd;
        this.end = end;
        this.limitFirst = limitFirst;
    }

    public Query orderByChild(String child) {
        if (orderChild != null) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        if (child == null || child.isEmpty()) {
            throw new IllegalArgumentException("Can't use null or empty path for orderByChild()");
        }
        return new Query(db, path, child, hasStart, start, hasEnd, end, limitFirst);
    }

    public Query startAt(String value) {
        if (hasStart) {
            throw new IllegalArgumentException("Can't call startAt() or equalTo() multiple times");
        }
        return new Query(db, path, orderChild, true, value, hasEnd, end, limitFirst);
    }

    public Query endAt(String value) {
        if (hasEnd) {
            throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
        }
        return new Query(db, path, orderChild, hasStart, start, true, value, limitFirst);
    }

    public Query limitToFirst(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        if (limitFirst != 0) {
            throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
        }
        return new Query(db, path, orderChild, hasStart, start, hasEnd, end, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.addListener(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        db.removeListener(this, listener);
    }

    String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    private boolean filtered() {
        return orderChild != null || hasStart || hasEnd || limitFirst != 0;
    }

    /** The snapshot this query sees now: its children filtered, ordered and limited. */
    DataSnapshot snapshot() {
        Object node = db.read(path);
        if (!filtered() || !(node instanceof Map)) {
            if (filtered() && node != null) {
                return new DataSnapshot(key(), null, null);
            }
            return new DataSnapshot(key(), node, null);
        }
        Map<?, ?> children = (Map<?, ?>) node;
        List<String> keys = Tree.sortedKeys(children);
        if (orderChild != null) {
            keys.sort((a, b) -> {
                int c = Tree.compareValues(childValue(children.get(a)), childValue(children.get(b)));
                return c != 0 ? c : Tree.KEY_ORDER.compare(a, b);
            });
        }
        List<String> kept = new ArrayList<>();
        Map<String, Object> value = new LinkedHashMap<>();
        for (String k : keys) {
            Object v = orderChild != null ? childValue(children.get(k)) : k;
            if (hasStart && compare(v, start) < 0) {
                continue;
            }
            if (hasEnd && compare(v, end) > 0) {
                continue;
            }
            if (limitFirst != 0 && kept.size() >= limitFirst) {
                break;
            }
            kept.add(k);
            value.put(k, children.get(k));
        }
        return new DataSnapshot(key(), value.isEmpty() ? null : value, kept);
    }

    private int compare(Object value, Object bound) {
        // With no orderByChild the bounds apply to keys here; Firebase's default order is by
        // priority, so there they bound priorities.
        if (orderChild == null) {
            return Tree.KEY_ORDER.compare((String) value, String.valueOf(bound));
        }
        return Tree.compareValues(value, bound);
    }

    private Object childValue(Object child) {
        Object v = child;
        for (String segment : orderChild.split("/")) {
            v = v instanceof Map ? ((Map<?, ?>) v).get(segment) : null;
        }
        return v;
    }

    /** What a listener has seen: the child keys in order and the value, to tell real changes from none. */
    List<Object> view(DataSnapshot snapshot) {
        List<Object> seen = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            seen.add(child.getKey());
        }
        seen.add(snapshot.getValue(Object.class));
        return seen;
    }
}
