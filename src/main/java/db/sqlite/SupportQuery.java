/*
 * Pairs SQL text with the code that binds that query's arguments to a program.
 */
package db.sqlite;

public interface SupportQuery {
    void bindTo(SupportProgram statement);

    String getSql();
}
