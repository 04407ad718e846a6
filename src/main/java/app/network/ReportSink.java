/*
 * Implementations return true for the durations they accept; the unit is not fixed here.
 */
package app.network;

/**
 * Says whether a duration falls in the range the implementer checks.
 */
public interface ReportSink {
    boolean isWithinRange(long duration);
}
