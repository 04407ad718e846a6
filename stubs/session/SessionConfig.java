// Stand-in for a session configuration (library unknown): identity, store, monitor, timings, options and extras.
package session;

public class SessionConfig {
    public Object id;
    public Object store;
    public Object name;
    public Object monitor;
    public long startDelay;
    public long repeatDelay;
    public long timeout;
    public Object options;
    public Object extras;
}
