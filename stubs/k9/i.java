// Stand-in for FirebaseUI Database (obfuscated): ClassSnapshotParser, turns each snapshot into an instance of the class in field a.
package k9;

import com.google.firebase.database.DataSnapshot;

public class i {
    public Class a;

    @SuppressWarnings("unchecked")
    public Object parseSnapshot(DataSnapshot snapshot) {
        return snapshot.getValue(a);
    }
}
