// Stand-in for Google datatransport's TransportScheduleCallback under an app name: null on success, else the failure.
package app.api;

public interface ScheduleCallback {
    /**
     * Callers tell success from failure by testing error against null.
     */
    void onScheduled(Exception error);
}
