// Stand-in for FirebaseUI Database's ClassSnapshotParser: turns each snapshot into an instance of the class in field a.
package com.firebase.ui.database;

import com.google.firebase.database.DataSnapshot;

public class ClassSnapshotParser {
    public Class a;

    @SuppressWarnings("unchecked")
    public Object parseSnapshot(DataSnapshot snapshot) {
        return snapshot.getValue(a);
    }
}
