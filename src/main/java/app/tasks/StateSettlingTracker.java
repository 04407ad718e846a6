// Stand-in for Material SideSheetBehavior's StateSettlingTracker under an app name: the behavior, the state it settles to and whether its settle step is posted. With no sheet view known here, continuing to settle only records the target state.
package app.tasks;

/**
 * Plain state for a settling sheet: continueSettlingToState stores the requested state in target
 * and leaves settleRunnablePosted unchanged.
 */
public class StateSettlingTracker {
    public Object behavior;
    public int target;
    public boolean settleRunnablePosted;

    public void continueSettlingToState(int state) {
        target = state;
    }
}
