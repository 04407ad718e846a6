// Stand-in for Google datatransport's event store under an app name: runs critical sections one at a time and keeps the events persisted in them, in memory.
package app.support;

import app.callbacks.CriticalSectionTask;
import app.guard.SynchronizationGuard;
import app.transport.TransportEvent;
import app.transport.TransportTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method is synchronized on this store, so a critical section and a persist from another
 * thread never overlap. Because Java monitors are reentrant, a task may also call persist on the
 * same store from inside runCriticalSection. targets and events grow in step, so index i in each
 * list belongs to the same persist call.
 */
public class EventStore implements SynchronizationGuard {
    public final List<TransportTarget> targets = new ArrayList<>();
    public final List<TransportEvent> events = new ArrayList<>();

    public synchronized Object runCriticalSection(CriticalSectionTask task) {
        return task.execute();
    }

    public synchronized void persist(TransportTarget target, TransportEvent event) {
        targets.add(target);
        events.add(event);
    }
}
