/*
 * Pairs any object with an int kind in two final public fields, fixed at construction; nothing
 * here checks either value.
 */
package app.threading2;

/**
 * A tagged target: kind names the job and target the object it works on (the map screen for the
 * marker-click callback, kind 25; the host view of an input connection).
 */
public final class UpdateTask {
    public final Object target;
    public final int kind;

    public UpdateTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
