/*
 * Drives the SignUp activity under Robolectric against a local API server, filling its bound
 * inputs and clicking sign-up, then checks the started intent and reads the user's record back
 * from the server. Sign-up finishes asynchronously, so each test waits on the main looper, either
 * with await or with its own sleep-and-idle loop. Firebase is signed out after every test so the
 * next one starts signed out.
 */
package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.await;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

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
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;

import server.ApiServerRule;

/**
 * Sign-up: the Firebase account is made, the user's record goes to the API server, and MainActivity opens in place of
 * the form; a picked picture is uploaded and kept as the user's image.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * Starts the API server for each test, so the reads made through RetrofitClient in storedUser
     * see the records the app wrote during that same test.
     */
    @Rule public final ApiServerRule api = new ApiServerRule();

    @After
    public void signOut() {
        // Without this, the account made by one test would still be signed in when the next test
        // builds its activity.
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void signUpMakesTheAccountAndTheServerRecord() throws Exception {
        SignUp signUp = Robolectric.buildActivity(SignUp.class).setup().get();
        signUp.binding.nameInput.setText("Meena Das");
        signUp.binding.emailInput.setText("signup-new@example.com");
        signUp.binding.passwordInput.setText("secret123");
        signUp.binding.signUpButton.performClick();

        // Polls until some activity has been started; peek leaves the intent in place so the next
        // line can take it.
        await(() -> shadowOf(signUp).peekNextStartedActivity() != null);
        Intent next = shadowOf(signUp).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(signUp.isFinishing());
        UserModel stored = storedUser();
        assertEquals("Meena Das", stored.getName());
        // The stored token must equal the activity's fcmToken, so the record was written with the
        // token the activity held.
        assertEquals(signUp.fcmToken, stored.getToken());
    }

    @Test
    public void aPickedPictureBecomesTheUsersImage() throws Exception {
        Uri picture = Uri.parse("content://test.pictures/1");
        // Serves three bytes for the content URI, so the activity can open the picked picture as a
        // stream without a real gallery behind it.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(new byte[] {1, 2, 3}));
        SignUp signUp = Robolectric.buildActivity(SignUp.class).setup().get();
        signUp.binding.profileImage.performClick();
        Intent pick = shadowOf(signUp).getNextStartedActivityForResult().intent;
        // Answers the picker intent the activity started with RESULT_OK and the URI, which stands
        // in for the user choosing a picture.
        shadowOf(signUp).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        signUp.binding.nameInput.setText("Pia Sen");
        signUp.binding.emailInput.setText("signup-picture@example.com");
        signUp.binding.passwordInput.setText("secret123");
        signUp.binding.signUpButton.performClick();

        UserModel stored = null;
        // Polls up to 100 rounds of 50 ms, about 5 s, until the record exists and has an image.
        // storedUser is called only once a Firebase user exists, because it reads
        // getCurrentUser().getUid().
        for (int i = 0; i < 100 && (stored == null || stored.getImage() == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            stored = FirebaseAuth.getInstance().getCurrentUser() == null ? null : storedUser();
        }

        assertEquals("Pia Sen", stored.getName());
        // Only the presence of "profiles" in the image value is checked, not the whole value.
        assertTrue(stored.getImage().contains("profiles"));
        assertEquals(MainActivity.class.getName(),
                shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Makes a blocking call through the delegate's execute for the current uid's record. It needs
     * a signed-in user and a response with a body; otherwise it throws a NullPointerException.
     */
    private static UserModel storedUser() throws Exception {
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        return RetrofitClient.getClient().createService()
                .getUserDetails("getUserDetails", uid).delegate.execute().body().getData();
    }
}
