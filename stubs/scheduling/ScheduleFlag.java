// Stand-in for Google data transport SchedulerConfig.Flag under a renamed name (only the flag the code names).
package scheduling;

public enum ScheduleFlag {
    DEVICE_IDLE
}
