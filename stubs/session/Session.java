// Stand-in for a session built from its parts and run on its own executor (library unknown).
package session;

import java.util.concurrent.ExecutorService;

public class Session {
    public final SessionInfo info;
    public final Object options;
    public final SessionTimings timings;
    public final Object extras;
    public final Object monitor;
    public final ExecutorService executor;

    public Session(SessionInfo info, Object options, SessionTimings timings, Object extras, Object monitor,
            ExecutorService executor) {
        this.info = info;
        this.options = options;
        this.timings = timings;
        this.extras = extras;
        this.monitor = monitor;
        this.executor = executor;
    }
}
