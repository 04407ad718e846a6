// Stand-in for Room's RoomDatabase over the project's db.sqlite interfaces: opens through the open helper the subclass makes and runs transactions and queries on it.
package androidx.room;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import db.sqlite.SupportDatabase;
import db.sqlite.SupportOpenHelper;
import db.sqlite.SupportQuery;

import java.util.List;
import java.util.Map;

public abstract class RoomDatabase {
    public volatile SupportDatabase mDatabase;
    public List<Object> mCallbacks;

    private final InvalidationTracker invalidationTracker;
    private SupportOpenHelper openHelper;

    public RoomDatabase() {
        invalidationTracker = createInvalidationTracker();
    }

    public void init(DatabaseConfiguration configuration) {
        openHelper = createOpenHelper(configuration);
    }

    public abstract void clearAllTables();

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public SupportOpenHelper getOpenHelper() {
        if (openHelper == null) {
            // Throws before init; Room's getOpenHelper just returns the field, null until init.
            throw new IllegalStateException("The database has not been opened: call init(DatabaseConfiguration) first.");
        }
        return openHelper;
    }

    public void assertNotMainThread() {
        // Always throws on the main thread, since this stub has no allowMainThreadQueries option
        // as Room does.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    // There are no suspending (coroutine) transactions here, so there is nothing that could be violated.
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        assertNotMainThread();
        getOpenHelper().getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        // Room also refreshes the invalidation tracker once no transaction is open; this stub does
        // not.
        getOpenHelper().getWritableDatabase().endTransaction();
    }

    public Cursor query(SupportQuery query, CancellationSignal signal) {
        assertNotMainThread();
        SupportDatabase database = getOpenHelper().getWritableDatabase();
        return signal != null ? database.queryWithCancel(query, signal) : database.query(query);
    }

    public void internalInitInvalidationTracker(SupportDatabase database) {
        invalidationTracker.internalInit(database);
    }
}
