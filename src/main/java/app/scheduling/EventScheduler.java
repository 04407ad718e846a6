// Stand-in for Google datatransport's DefaultScheduler under an app name: its backends by name and the guard (an EventStore) events are stored under.
package app.scheduling;

import app.backend.TransportBackend;
import app.guard.SynchronizationGuard;
import app.support.EventStore;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Shared holder of the backends by name and of the guard that events are stored under. The
 * registry is a plain HashMap, so registering from several threads needs outside locking. guard
 * starts as an in-memory EventStore, and callers may replace it.
 */
public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime");

    public final Map<String, TransportBackend> backendRegistry = new HashMap<>();
    public SynchronizationGuard guard = new EventStore();
}
