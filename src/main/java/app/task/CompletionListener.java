// Stand-in for Bolts' Continuation as Task2 uses it: told when a task completes.
package app.task;

/**
 * Callback handed the finished Task2 itself, so it can read the task's outcome.
 */
public interface CompletionListener {
    void onComplete(Task2 task);
}
