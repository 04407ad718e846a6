// Stand-in for Firebase Messaging: FirebaseMessaging; this device's token, and pushes that are recorded in memory instead of being sent.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /**
     * A random 32-hex-digit value made once per instance, unlike Firebase, which fetches a
     * registration token from FCM.
     */
    private final String token = UUID.randomUUID().toString().replace("-", "");
    private final List<RemoteMessage> sent = new ArrayList<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult(token);
        return source.getTask();
    }

    /** Records message as sent; nothing leaves the device. */
    public synchronized void send(RemoteMessage message) {
        sent.add(message);
    }

    /** The messages given to send(), oldest first. */
    public synchronized List<RemoteMessage> getSentMessages() {
        return new ArrayList<>(sent);
    }
}
