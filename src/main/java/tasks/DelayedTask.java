/*
 * Runs a deferred job chosen by kind: either focusing a dialog's text box and opening the
 * keyboard, or handing target on to SwitchRunnable. The focus is deferred because showSoftInput
 * does nothing for a view whose window does not yet have focus, so the dialog must be on screen
 * first.
 */
package tasks;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.dispatch2.SwitchRunnable;
import comment.CommentBinding;
import mapsearch.MapDialogBinding;

/**
 * A task posted to run a little later; kind picks the job:
 * 6 - the map search dialog (binding) has opened: puts the cursor in its search box and shows the
 *     keyboard.
 * 7 - the same for the text field of the write-a-comment dialog.
 * 12 - the verified-badge offer of a profile (target is the badge check), shown by SwitchRunnable
 *     kind 12.
 */
public class DelayedTask implements Runnable {
    public final int kind;
    public final Activity activity;
    public final Object target;

    public DelayedTask(int kind, Activity activity, Object binding, boolean unused) {
        this.kind = kind;
        this.activity = activity;
        this.target = binding;
    }

    /**
     * This constructor leaves activity null, so it suits only kinds that take the default branch;
     * kinds 6 and 7 need the activity in showKeyboard.
     */
    public DelayedTask(Object target, int kind) {
        this.kind = kind;
        this.activity = null;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                showKeyboard(((MapDialogBinding) target).searchInput);
                break;
            case 7:
                showKeyboard(((CommentBinding) target).inputField);
                break;
            default:
                // Every kind other than 6 and 7 ends up here and always runs SwitchRunnable kind
                // 12 directly, on the current thread.
                new SwitchRunnable(target, 12).run();
                break;
        }
    }

    private void showKeyboard(View field) {
        field.requestFocus();
        // The keyboard service comes from the activity, so that activity must still exist when the
        // task runs.
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
