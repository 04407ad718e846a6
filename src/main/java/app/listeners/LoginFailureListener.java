/*
 * Reports a failed task to the user, with the screen chosen by the action code. Actions 0 and 1
 * treat the held object as the login screen, and any other value treats it as the membership
 * application form. Action 0 hides the progress bar and shows the exception's toString. The other
 * actions show its localized message, and the default also dismisses the form's loading dialog.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dorrebex.aima.Activities.Login;
import com.dorrebex.aima.Forms.MembershipApply;
import com.google.android.gms.tasks.OnFailureListener;

public final class LoginFailureListener implements OnFailureListener {

    public final h.j activity;
    public final int action;

    public LoginFailureListener(h.j activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        switch (action) {
            case 0:
                // Each action casts the held object to a fixed class, so the caller must pair the
                // action with that class or the cast throws ClassCastException.
                Login login = (Login) activity;
                login.binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(login, e.toString(), Toast.LENGTH_SHORT).show();
                break;
            case 1:
                String msg = e.getLocalizedMessage();
                Toast.makeText((Login) activity, msg, Toast.LENGTH_SHORT).show();
                break;
            default:
                MembershipApply apply = (MembershipApply) activity;
                apply.loadingDialog.dismiss();
                Toast.makeText(apply, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                break;

        }
    }
}
