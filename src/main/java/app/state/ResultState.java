// Stand-in for the state of a queued bridge result: cancelled or completed.
package app.state;

/**
 * Two flags that whoever settles the result sets; both start false.
 */
public class ResultState {
    public boolean isCancelled;
    public boolean isCompleted;
}
