/*
 * signInWith creates an account, signs it out and types the credentials into Login before
 * clicking, so each test starts signed out with a known password. The success test waits for the
 * started activity, then reads the user back from the API server and compares its token with
 * Login's deviceToken. The failure test waits for a toast.
 */
package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.await;

import android.content.Intent;
import android.view.View;

import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.Models.UserModel;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServerRule;

/**
 * Email sign-in: an existing Firebase account with the right password is synced to the API server and MainActivity
 * opens; a wrong password is shown to the user.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule public final ApiServerRule api = new ApiServerRule();

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    private static Login signInWith(String email, String createPassword, String typedPassword) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Created with createPassword and then signed out, so Login has to sign in by itself;
        // typedPassword decides whether it succeeds.
        auth.createUserWithEmailAndPassword(email, createPassword);
        auth.signOut();
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.binding.emailInput.setText(email);
        login.binding.passwordInput.setText(typedPassword);
        login.binding.loginButton.performClick();
        return login;
    }

    @Test
    public void rightPasswordSignsInAndOpensMain() throws Exception {
        Login login = signInWith("login-ok@example.com", "secret123", "secret123");

        // peek leaves the intent in place, so getNextStartedActivity can take it next.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        UserModel stored = RetrofitClient.getClient().createService()
                .getUserDetails("getUserDetails", uid).delegate.execute().body().getData();
        // The server's record for this uid must hold the token Login read, which shows that
        // sign-in synced the user.
        assertEquals(login.deviceToken, stored.getToken());
    }

    @Test
    public void wrongPasswordShowsTheFailure() throws Exception {
        Login login = signInWith("login-wrong@example.com", "secret123", "not-it");

        await(() -> ShadowToast.getLatestToast() != null);
        // The check uses contains, so other text around the failure message does not break it.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("The password is invalid"));
        // After a failure the spinner must be hidden again, and no activity may be started or
        // finished.
        assertEquals(View.GONE, login.binding.progressBar.getVisibility());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
