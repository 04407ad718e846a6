// Stand-in for Room's FrameworkSQLiteStatement: a compiled Android SQLiteStatement behind the db.sqlite statement interface.
package db.framework;

import android.database.sqlite.SQLiteStatement;

import db.sqlite.SupportStatement;

/**
 * It has no execute or simpleQueryFor methods, which Room's FrameworkSQLiteStatement has.
 */
public class FrameworkStatement extends FrameworkProgram implements SupportStatement {
    private final SQLiteStatement statement;

    public FrameworkStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
