// Stand-in for the task a gRPC SynchronizationContext schedules with a delay (a Runnable).
package scheduling;

public interface PendingTask extends Runnable {
}
