/*
 * Closes the given AlertDialog on click. The mode is stored, but it does not change what a click
 * does.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final AlertDialog alertDialog;
    public final int mode;

    public DialogDismissListener2(AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        // Every mode just closes the dialog
        this.alertDialog.dismiss();
    }
}
