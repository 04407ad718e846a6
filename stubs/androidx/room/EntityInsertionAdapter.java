// Stand-in for Room's EntityInsertionAdapter: binds one entity into the shared INSERT statement and runs it.
package androidx.room;

import db.sqlite.SupportStatement;

public abstract class EntityInsertionAdapter extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportStatement statement, Object entity);

    public void insert(Object entity) {
        SupportStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
