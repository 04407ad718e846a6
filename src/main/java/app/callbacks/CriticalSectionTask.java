// Stand-in for Google datatransport's critical-section lambdas under an app name; kind 3 persists the event in the scheduler's store.
package app.callbacks;

import app.scheduling.EventScheduler;
import app.support.EventStore;
import app.transport.TransportEvent;
import app.transport.TransportTarget;

public class CriticalSectionTask {
    public final EventScheduler scheduler;
    public final TransportTarget target;
    public final TransportEvent event;
    /**
     * Final, so a task always takes the same branch of execute.
     */
    public final int kind;

    public CriticalSectionTask(EventScheduler scheduler, TransportTarget target, TransportEvent event, int kind) {
        this.scheduler = scheduler;
        this.target = target;
        this.event = event;
        this.kind = kind;
    }

    /**
     * Only kind 3 acts, casting the scheduler's guard to EventStore to persist the event for its
     * target; every kind returns null.
     */
    public Object execute() {
        if (kind == 3) {
            ((EventStore) scheduler.guard).persist(target, event);
        }
        return null;
    }
}
