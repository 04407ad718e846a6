// Stand-in for Google data transport SchedulerConfig: a clock and the settings of each priority.
package scheduling;

import java.util.Map;

import time.TimeSource;
import transport.EventPriority;

public class SchedulerSettings {
    public final TimeSource clock;
    public final Map<EventPriority, PriorityConfig> values;

    public SchedulerSettings(TimeSource clock, Map<EventPriority, PriorityConfig> values) {
        this.clock = clock;
        this.values = values;
    }
}
