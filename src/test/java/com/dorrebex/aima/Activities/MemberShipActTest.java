/*
 * Drives the membership flow under Robolectric against the local API server from ApiServerRule. A
 * fresh account opens the card screen and sees the not-activated status. It follows the action
 * button into the application form, gives the form a picked photo and the text fields, and
 * submits. The card screen is then rebuilt from the intent the form starts, and it must show the
 * request as pending. Each test signs up a new user, so there is never an earlier application on
 * record.
 */
package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.await;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.dorrebex.aima.Forms.MembershipApply;
import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServerRule;

/** Membership: without one, the card screen sends the user to the form; an application then waits for approval. */
@RunWith(RobolectricTestRunner.class)
public class MemberShipActTest {

    @Rule public final ApiServerRule api = new ApiServerRule();

    @Before
    public void signIn() throws Exception {
        // The nanoTime suffix makes the email new on every run, so the account starts with no
        // membership. Creating the user also signs it in, which the screens rely on.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("member-" + System.nanoTime() + "@example.com", "secret123");
    }

    @After
    public void signOut() {
        // Signing out keeps the next test's new account from running alongside this one.
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void applyingForMembershipLeavesARequestWaitingForApproval() throws Exception {
        MemberShip_Act card = Robolectric.buildActivity(MemberShip_Act.class).setup().get();
        // The status text is filled in after the server answers, so the test polls for it before
        // asserting.
        await(() -> card.binding.statusText.getText().toString().equals("Membership Not Activated"));
        assertEquals("Membership Not Activated", card.binding.statusText.getText().toString());

        card.binding.actionButton.performClick();
        // The button starts the form rather than changing this screen. Its intent is read back
        // here and reused to launch the form.
        Intent form = shadowOf(card).getNextStartedActivity();
        assertEquals(MembershipApply.class.getName(), form.getComponent().getClassName());

        MembershipApply apply = Robolectric.buildActivity(MembershipApply.class, form).setup().get();
        // Writes a real 4x4 PNG to a temp file, so the photo the form reads from the result Uri
        // decodes as an image.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        apply.binding.photoImage.performClick();
        // The photo click starts a picker. Answering that intent with RESULT_OK and the file path
        // as data is how the form receives its photo.
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse(photo.getAbsolutePath())));
        apply.binding.nameInput.setText("Meera Das");
        apply.binding.fatherNameInput.setText("Gopal Das");
        apply.binding.dobInput.setText("1992-03-04");
        apply.binding.addressInput.setText("Ward 5");
        apply.binding.submitButton.performClick();
        // The form finishes only after submission completes; await polls the main looper until it
        // does.
        await(apply::isFinishing);

        // The card screen is rebuilt from the intent the form started, and it now reflects the
        // waiting request.
        MemberShip_Act again = Robolectric.buildActivity(MemberShip_Act.class, shadowOf(apply).getNextStartedActivity()).setup().get();
        await(() -> again.binding.statusText.getText().toString().equals("Pending"));
        assertEquals("Pending", again.binding.statusText.getText().toString());
    }
}
