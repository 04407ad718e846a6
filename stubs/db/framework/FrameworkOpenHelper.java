// Stand-in for Room's FrameworkSQLiteOpenHelper: opens the database file with Android's SQLiteOpenHelper and passes its create/upgrade/open calls to the Room callback.
package db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomOpenHelper;

import db.sqlite.SupportDatabase;
import db.sqlite.SupportOpenHelper;

public class FrameworkOpenHelper implements SupportOpenHelper {
    private final Helper helper;

    public FrameworkOpenHelper(Context context, String name, RoomOpenHelper callback) {
        this.helper = new Helper(context, name, callback);
    }

    @Override
    public SupportDatabase getWritableDatabase() {
        return helper.wrap(helper.getWritableDatabase());
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public void close() {
        helper.close();
    }

    private static final class Helper extends SQLiteOpenHelper {
        private final RoomOpenHelper callback;
        private FrameworkDatabase wrapped;

        Helper(Context context, String name, RoomOpenHelper callback) {
            // No error handler is passed, so a corrupt database never reaches the callback, and
            // onConfigure is not forwarded; Room's FrameworkSQLiteOpenHelper forwards both.
            super(context, name, null, callback.getVersion());
            this.callback = callback;
        }

        synchronized FrameworkDatabase wrap(SQLiteDatabase database) {
            if (wrapped == null || !wrapped.wraps(database)) {
                wrapped = new FrameworkDatabase(database);
            }
            return wrapped;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.onCreate(wrap(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onDowngrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            callback.onOpen(wrap(db));
        }

        @Override
        public synchronized void close() {
            super.close();
            wrapped = null;
        }
    }
}
