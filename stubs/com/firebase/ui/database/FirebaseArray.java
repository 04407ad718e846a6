// Stand-in for FirebaseUI Database's FirebaseArray: the ordered children of a Realtime Database query, kept current while it has listeners.
package com.firebase.ui.database;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class FirebaseArray implements ValueEventListener {
    public final Query query;
    public final ClassSnapshotParser parser;
    private final List<DataSnapshot> snapshots = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    public FirebaseArray(Query query, ClassSnapshotParser parser) {
        this.query = query;
        this.parser = parser;
    }

    /** Starts listening to the query with the first listener. */
    public void addChangeEventListener(Listener listener) {
        boolean first = listeners.isEmpty();
        listeners.add(listener);
        if (first) {
            query.addValueEventListener(this);
        } else {
            // A later listener gets only onDataChanged here, even before any data has arrived. The
            // library's array first replays an added-child event for each child it holds, and
            // calls onDataChanged only once data has loaded.
            listener.onDataChanged();
        }
    }

    /** Stops listening to the query when the last listener goes, and forgets the children. */
    public void removeChangeEventListener(Listener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            query.removeEventListener(this);
            snapshots.clear();
        }
    }

    public boolean isListening() {
        return !listeners.isEmpty();
    }

    public int size() {
        return snapshots.size();
    }

    public Object get(int index) {
        return parser.parseSnapshot(snapshots.get(index));
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Each value event replaces every child and tells listeners only onDataChanged. The
        // library's array also listens to child events and reports each add, change, move and
        // remove by index.
        snapshots.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            snapshots.add(child);
        }
        for (Listener l : new ArrayList<>(listeners)) {
            l.onDataChanged();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        for (Listener l : new ArrayList<>(listeners)) {
            l.onError(error);
        }
    }

    /** Told when the children were replaced by a new snapshot, or when the query was cancelled. */
    public interface Listener {
        void onDataChanged();

        void onError(DatabaseError error);
    }
}
