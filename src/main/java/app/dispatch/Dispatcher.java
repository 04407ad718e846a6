// Stand-in for the Bolts executors holder (AndroidExecutors role) that ExecutorConfig creates with kind 3.
package app.dispatch;

/**
 * Holds only the kind it was built with and carries no other state or behaviour.
 */
public final class Dispatcher {
    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }
}
