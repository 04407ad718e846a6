// Stand-in for Firebase Analytics (obfuscated measurement, Z7.i): the measurement store (plain stand-in: empty, in an in-memory SQLite database).
package Z7;

import android.database.sqlite.SQLiteDatabase;

public class i extends Component {
    private SQLiteDatabase db;

    public i(u1_2 manager) {
    }

    public void i2() {
    }

    public boolean I1() {
        return false;
    }

    public synchronized SQLiteDatabase d1() {
        if (db == null) {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER, source INTEGER)");
        }
        return db;
    }
}
