// Stand-in for FirebaseUI Database's FirebaseRecyclerOptions: carries the FirebaseArray that a FirebaseRecyclerAdapter shows.
package com.firebase.ui.database;

public class FirebaseRecyclerOptions {
    public final FirebaseArray snapshots;

    public FirebaseRecyclerOptions(FirebaseArray snapshots) {
        this.snapshots = snapshots;
    }
}
