/*
 * Adds execution to a bindable program: executeInsert returns a long and executeUpdateDelete
 * returns an int.
 */
package db.sqlite;

public interface SupportStatement extends SupportProgram {
    long executeInsert();

    int executeUpdateDelete();
}
