/*
 * Declares the database operations callers use: raw SQL, compiled statements, SupportQuery objects
 * that bind their own arguments, and explicit transactions bracketed by beginTransaction and
 * endTransaction.
 */
package db.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    void beginTransaction();

    SupportStatement compileStatement(String sql);

    void endTransaction();

    void endTransactionQuietly();

    void execSql(String sql);

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    boolean isOpen();

    Cursor query(SupportQuery query);

    Cursor queryWithCancel(SupportQuery query, CancellationSignal cancellationSignal);

    Cursor rawQuery(String sql);

    void setTransactionSuccessful();
}
