/*
 * Dispatches the login screen's buttons on the action code given at construction. Action 0 opens
 * sign-up, and 1 signs in with email and password. Action 2 starts signInClient.c() for a result
 * with request code 9001, and any other value shows a dialog that declines the login. The sign-in
 * outcome is handled by listeners attached to the returned task.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrebex.aima.Activities.Login;
import com.dorrebex.aima.Activities.SignUp;

import app.auth.SignUpCompleteListener;
import app.helpers.AppUtils;

public final class LoginClickListener implements View.OnClickListener {
    public final Login login;
    public final int action;

    public LoginClickListener(Login login, int action) {
        this.action = action;
        this.login = login;
    }

    @Override
    public void onClick(View v) {
        Login activity = login;
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, SignUp.class));
                break;
            case 1:
                // The typed values are stored on the activity before they are checked, so they are
                // replaced even when validation stops the sign-in.
                activity.email = activity.binding.emailInput.getText().toString();
                activity.password = activity.binding.passwordInput.getText().toString();
                // Email is checked first, so when both fields are empty only the email field is
                // marked.
                if (activity.email.isEmpty()) {
                    activity.binding.emailInput.setError("Required");
                } else if (activity.password.isEmpty()) {
                    activity.binding.passwordInput.setError("Required");
                } else {
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                    activity.auth.signInWithEmailAndPassword(activity.email, activity.password)
                            .addOnCompleteListener(new SignUpCompleteListener(activity, 1))
                            .addOnFailureListener(new LoginFailureListener(activity, 0));
                }
                break;
            case 2:
                activity.startActivityForResult(activity.signInClient.c(), 9001);
                break;
            default:
                AppUtils.runSafelyOnUi(activity,"Denied Permission","For now, we are not allowing login with facebook. Please try after few days.","Okay");
                break;
        }
    }
}
