/*
 * Subtype of Clock that redeclares nowNanos(); now() is inherited unchanged.
 */
package app.clock;

import app.annotations.ClockApi;

public interface MonotonicClock extends Clock {
    @Override
    @ClockApi
    long nowNanos();
}
