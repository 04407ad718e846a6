/*
 * Binds typed values to the numbered parameters of a compiled SQL program; SupportQuery.bindTo
 * writes its arguments through it.
 */
package db.sqlite;

import java.io.Closeable;

public interface SupportProgram extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
