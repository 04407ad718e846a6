package com.dorrebex.aima;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

/**
 * The start screen: a fragment container above the bottom bar.
 */
public class MainActivity extends h.j {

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
}
