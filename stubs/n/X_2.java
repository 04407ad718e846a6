// Stand-in for FirebaseUI Database (obfuscated): FirebaseRecyclerOptions, carries the FirebaseArray that a FirebaseRecyclerAdapter shows.
package n;

public class X_2 {
    public final q5.a_2 snapshots;

    public X_2(q5.a_2 snapshots) {
        this.snapshots = snapshots;
    }
}
