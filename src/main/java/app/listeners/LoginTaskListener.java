package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Ignores the finished task; neither success nor failure is read.
 */
public final class LoginTaskListener implements OnCompleteListener {
    @Override
    public void onComplete(@NonNull Task task) {
        // Nothing to do once the task completes.
    }
}
