// Stand-in for Room's InvalidationTracker: the tables a database observes and the connection it works on.
package androidx.room;

import db.sqlite.SupportDatabase;

import java.util.Map;

public class InvalidationTracker {
    private final RoomDatabase database;
    private final Map<String, String> shadowTables;
    private final Map<String, ?> viewTables;
    private final String[] tableNames;
    private volatile SupportDatabase connection;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTables, Map<String, ?> viewTables, String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }

    void internalInit(SupportDatabase connection) {
        // Only keeps the connection; Room's InvalidationTracker also sets up its temporary
        // modification-log table and cleanup statement here.
        this.connection = connection;
    }
}
