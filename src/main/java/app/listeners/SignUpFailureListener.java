/*
 * Shows sign-up failures as a short toast, with the behaviour picked by mode.
 */
package app.listeners;

import android.widget.Toast;

import com.dorrebex.aima.Activities.SignUp;
import com.google.android.gms.tasks.OnFailureListener;

public final class SignUpFailureListener implements OnFailureListener {
    public final SignUp activity;
    public final int mode;

    public SignUpFailureListener(SignUp activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (this.mode) {
            // Mode 0 and the default branch do the same thing: close the progress dialog, then
            // show the localized message.
            case 0:
                this.activity.progressDialog.dismiss();
                Toast.makeText(this.activity, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                break;

            // Mode 1 leaves the progress dialog open and shows the full toString text, which
            // includes the exception class name. A null exception shows nothing.
            case 1:
                if (e != null) {
                    String error = e.toString();
                    Toast.makeText(this.activity, error, Toast.LENGTH_SHORT).show();
                } else {
                    return;
                }
                break;

            default:
                this.activity.progressDialog.dismiss();
                Toast.makeText(this.activity, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
