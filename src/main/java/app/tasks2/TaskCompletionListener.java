/*
 * Task completion callback that asks whether the task succeeded and ignores the answer.
 */
package app.tasks2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompletionListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
        task.isSuccessful();
    }
}
