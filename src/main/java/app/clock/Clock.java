/*
 * Clock contract: nowNanos() is required, and now() converts it to milliseconds by truncating.
 */
package app.clock;

import app.annotations.ClockApi;

import java.util.concurrent.TimeUnit;

public interface Clock {
    @ClockApi
    long nowNanos();

    @ClockApi
    default long now() {
        return TimeUnit.NANOSECONDS.toMillis(nowNanos());
    }
}
