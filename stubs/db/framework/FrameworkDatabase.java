// Stand-in for Room's FrameworkSQLiteDatabase: the db.sqlite database interface over Android's SQLiteDatabase.
package db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import db.sqlite.SupportDatabase;
import db.sqlite.SupportQuery;
import db.sqlite.SupportStatement;

public class FrameworkDatabase implements SupportDatabase {
    private static final String[] NO_ARGS = new String[0];

    private final SQLiteDatabase database;

    public FrameworkDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    boolean wraps(SQLiteDatabase other) {
        return database == other;
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public SupportStatement compileStatement(String sql) {
        return new FrameworkStatement(database.compileStatement(sql));
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    // Ends the transaction if one is open, and never throws.
    @Override
    public void endTransactionQuietly() {
        try {
            if (database.inTransaction()) {
                database.endTransaction();
            }
        } catch (RuntimeException ignored) {
        }
    }

    @Override
    public void execSql(String sql) {
        database.execSQL(sql);
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return database.isDbLockedByCurrentThread();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public Cursor query(SupportQuery query) {
        return queryWithCancel(query, null);
    }

    @Override
    public Cursor queryWithCancel(SupportQuery query, CancellationSignal cancellationSignal) {
        return database.rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            query.bindTo(new FrameworkProgram(sqliteQuery));
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.getSql(), NO_ARGS, null, cancellationSignal);
    }

    @Override
    public Cursor rawQuery(String sql) {
        return database.rawQuery(sql, null);
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public void close() {
        database.close();
    }
}
