/*
 * Finishes sign-up after the account has been created. On a successful auth task, it reads the new
 * user's uid and sends it in an insertOrUpdateUser request, together with the name, phone, email,
 * referral code and the activity's FCM token. The reply goes to a ListenerHub in mode 6. A failed
 * task is ignored here.
 */
package app.listeners;

import com.dorrebex.aima.Activities.SignUp;
import com.dorrebex.aima.Model_Apis.ApiResponse;
import com.dorrebex.aima.Model_Apis.ApiService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import network.ApiCall;

public final class SignUpAuthListener implements OnCompleteListener {
    public final SignUp activity;
    public final String name;
    public final String phone;
    public final String email;
    public final String referCode;

    public SignUpAuthListener(SignUp activity, String name, String phone, String email, String referCode) {
        this.activity = activity;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.referCode = referCode;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // The uid from the auth result is sent as the user id.
            String authUid = ((AuthResult) task.getResult()).getUser().getUid();

            ApiService apiService = this.activity.apiService;
            String fcm = this.activity.fcmToken;
            ApiCall<ApiResponse> insertCall = apiService.addNewUser(
                    "insertOrUpdateUser", authUid, name, phone, email, fcm, referCode
            );
            // The progress dialog is not closed here. It stays open with a new message while the
            // request runs.
            this.activity.progressDialog.setMessage("wait more few seconds...");
            insertCall.enqueue(new ListenerHub(this.activity, 6));
        }
    }
}
