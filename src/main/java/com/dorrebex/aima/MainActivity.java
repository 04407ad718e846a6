package com.dorrebex.aima;

import android.os.Bundle;

import com.dorrebex.aima.Model_Apis.UserDetails;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

/**
 * The start screen: a fragment container above the bottom bar.
 */
public class MainActivity extends h.j {

    /** The signed-in user's details as the server last sent them. */
    public static UserDetails userData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /** Pushes a notification with this title and body to the device that has this token. */
    public static void sendPushNotification(String token, String title, String body) {
        // A user with no device token has nothing to push to.
        if (token == null || token.isEmpty()) {
            return;
        }
        FirebaseMessaging.getInstance().send(new RemoteMessage.Builder(token)
                .addData("title", title)
                .addData("body", body)
                .build());
    }

    public static void sendNotification(String token, String title, String body) {
        sendPushNotification(token, title, body);
    }

    /** Asks the server again for the signed-in user's details, e.g. after a membership change. */
    public static void refreshUserData() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        RetrofitClient.getClient().b().getUserDetails("getUserDetails", user.getUid()).I(new Lc.g_2<UserDetails>() {
            @Override
            public void v(Lc.d_2<UserDetails> call, Lc.S_2<UserDetails> response) {
                if (response.a.g() && response.b != null) {
                    userData = response.b;
                }
            }

            @Override
            public void s0(Lc.d_2<UserDetails> call, Throwable throwable) {
            }
        });
    }
}
