/*
 * Gatekeeps the app at start. A signed-out user is sent to Login and this screen closes; a
 * signed-in one gets the bottom bar, the home fragment and a background refresh of their details.
 * The static helpers can be called from anywhere. sendNotification forwards to
 * sendPushNotification, and refreshUserData replaces AppUtils.currentUser only when the API
 * answers with status "success".
 */
package com.dorrebex.aima;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.a_2;

import app.callbacks2.TaggedCallback;
import app.helpers.AppUtils;
import app.ui.HomeFragment;

import com.dorrebex.aima.Activities.Login;
import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.Model_Apis.UserDetails;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import me.ibrahimsn.lib.SmoothBottomBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The start screen: a fragment container above the bottom bar; Login for a signed-out user.
 */
public class MainActivity extends h.j {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every screen assumes a signed-in user: a signed-out one signs in first.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            startActivity(new Intent(this, Login.class));
            finish();
            // The return stops the rest of onCreate, so no layout is set on an activity that is
            // finishing.
            return;
        }
        setContentView(R.layout.activity_main);
        SmoothBottomBar bottomBar = findViewById(R.id.smoothBottomBar);
        bottomBar.setItemSelectedListener(new TaggedCallback(this, 1));
        // Home, the last tab, is the first screen.
        bottomBar.setItemActiveIndex(4);
        new a_2(getSupportFragmentManager()).j(new HomeFragment()).e(false);
        // Runs after the sign-in check above, so a user is present when the request starts.
        refreshUserData();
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

    /**
     * Takes the same arguments and has the same effect as sendPushNotification.
     */
    public static void sendNotification(String token, String title, String body) {
        sendPushNotification(token, title, body);
    }

    /** Loads the signed-in user's details again into AppUtils.currentUser. */
    public static void refreshUserData() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        // Builds its own ApiService from the shared client, because a static method has no
        // activity fields to reuse.
        RetrofitClient.getClient().create(ApiService.class).getUserDetails("getUserDetails", user.getUid())
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        UserDetails details = (UserDetails) response.body();
                        // Any other answer, such as an HTTP error, an empty body or another
                        // status, leaves the earlier currentUser in place.
                        if (response.isSuccessful() && details != null && "success".equalsIgnoreCase(details.getStatus())) {
                            AppUtils.currentUser = details.getData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable throwable) {
                    }
                });
    }
}
