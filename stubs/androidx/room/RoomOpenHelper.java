// Stand-in for Room's RoomOpenHelper: the open-helper callback that creates the schema on first open and checks it on every open, through the generated Delegate.
package androidx.room;

import db.sqlite.SupportDatabase;

public class RoomOpenHelper {
    private final DatabaseConfiguration configuration;
    private final Delegate delegate;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate) {
        this.configuration = configuration;
        this.delegate = delegate;
    }

    public int getVersion() {
        return delegate.version;
    }

    public void onCreate(SupportDatabase db) {
        // No identity hash is written here, unlike Room, which first records it in its master
        // table.
        delegate.createAllTables(db);
        delegate.onCreate(db);
    }

    // No migrations are known, so a version change cannot be carried out.
    public void onUpgrade(SupportDatabase db, int oldVersion, int newVersion) {
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                + " was required but not found.");
    }

    public void onDowngrade(SupportDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    public void onOpen(SupportDatabase db) {
        // Always validates the schema, where Room first compares the stored identity hash and
        // validates only when none is stored.
        ValidationResult result = delegate.onValidateSchema(db);
        if (!result.isValid) {
            throw new IllegalStateException("Room cannot verify the data integrity: " + result.expectedFoundMsg);
        }
        delegate.onOpen(db);
    }

    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportDatabase db);

        public abstract void dropAllTables(SupportDatabase db);

        public abstract void onCreate(SupportDatabase db);

        public abstract void onOpen(SupportDatabase db);

        public abstract void onPreMigrate(SupportDatabase db);

        public abstract void onPostMigrate(SupportDatabase db);

        public abstract ValidationResult onValidateSchema(SupportDatabase db);
    }

    public static class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
