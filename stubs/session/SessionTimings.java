// Stand-in for a session's timing part (library unknown).
package session;

public class SessionTimings {
    public final long startDelay;
    public final long repeatDelay;
    public final long timeout;

    public SessionTimings(long startDelay, long repeatDelay, long timeout) {
        this.startDelay = startDelay;
        this.repeatDelay = repeatDelay;
        this.timeout = timeout;
    }
}
