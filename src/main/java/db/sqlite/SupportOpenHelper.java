/*
 * Gives access to a writable SupportDatabase and a switch for write-ahead logging.
 */
package db.sqlite;

import java.io.Closeable;

public interface SupportOpenHelper extends Closeable {
    SupportDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
