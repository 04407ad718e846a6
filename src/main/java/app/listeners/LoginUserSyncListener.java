/*
 * Once a login task completes successfully, registers or updates the signed-in user through
 * apiService.addNewUser. It sends the uid, the name and phone given at construction, the
 * activity's device token and the referral code. The resulting call is enqueued with a KindHolder
 * on the login activity. When the task is unsuccessful, nothing is sent.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.dorrebex.aima.Activities.Login;
import com.dorrebex.aima.Model_Apis.ApiResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.holder2.KindHolder;

public final class LoginUserSyncListener implements OnCompleteListener {


    public final Login login;
    public final String referralCode;
    public final String fullName;
    public final String phone;

    public LoginUserSyncListener(Login login, String refCode, String name, String phone) {
        this.login = login;
        this.referralCode = refCode;
        this.fullName = name;
        this.phone = phone;
    }

    @Override
    public void onComplete(@NonNull Task task) {

        if (!task.isSuccessful()) return;

        Login activity = login;
        // Both branches pass the same values, because the last argument is referralCode when it is
        // set and null otherwise; the fifth argument is always null.
        Lc.d_2<ApiResponse> call = referralCode != null
                ? activity.apiService.addNewUser(
                    "insertOrUpdateUser",
                    activity.auth.getCurrentUser().getUid(),
                    fullName,
                    phone,
                    null,
                    activity.deviceToken,
                    referralCode)
                : activity.apiService.addNewUser(
                    "insertOrUpdateUser",
                    activity.auth.getCurrentUser().getUid(),
                    fullName,
                    phone,
                    null,
                    activity.deviceToken,
                    null);

        call.enqueue(new KindHolder(activity, 28));

    }
}
