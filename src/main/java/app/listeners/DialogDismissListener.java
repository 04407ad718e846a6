package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.dorrebex.aima.Activities.CheckMapActivity;
import com.dorrebex.aima.Activities.ProfileActivity;

/**
 * Dismisses its dialog on click. Every action value, including unknown ones, ends in
 * dialog.dismiss(). Each instance stays bound to the one dialog it was built with.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                int mapMode = CheckMapActivity.MODE;dialog.dismiss();
                return;
            case 1:
                int profileMode = ProfileActivity.MODE;dialog.dismiss();
                return;
            case 2:
                int otherProfileMode = ProfileActivity.MODE;dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }

    }
}
