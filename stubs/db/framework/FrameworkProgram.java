// Stand-in for Room's FrameworkSQLiteProgram: argument binding onto an Android SQLiteProgram.
package db.framework;

import android.database.sqlite.SQLiteProgram;

import db.sqlite.SupportProgram;

public class FrameworkProgram implements SupportProgram {
    private final SQLiteProgram program;

    public FrameworkProgram(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void close() {
        program.close();
    }
}
