// Stand-in for a session's identity part (library unknown).
package session;

public class SessionInfo {
    public final Object id;
    public final Object store;
    public final Object name;
    public final Object monitor;

    public SessionInfo(Object id, Object store, Object name, Object monitor) {
        this.id = id;
        this.store = store;
        this.name = name;
        this.monitor = monitor;
    }
}
