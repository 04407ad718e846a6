// Stand-in for Play services FIDO (renamed): the callback that completes a FIDO2 request's task.
package fidoclient;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultCallback {
    public final TaskCompletionSource<Object> source;

    public ResultCallback(TaskCompletionSource<Object> source) {
        this.source = source;
    }
}
