/*
 * Passes the sign-up activity and kind unchanged to app.auth.SignUpCompleteListener and adds no
 * behaviour of its own.
 */
package signup;

import com.dorrebex.aima.Activities.SignUp;

/**
 * The sign-up form's account-created step; the same as app.auth.SignUpCompleteListener kind 2.
 */
public final class SignUpCompleteListener extends app.auth.SignUpCompleteListener {
    public SignUpCompleteListener(SignUp activity, int kind) {
        super(activity, kind);
    }
}
