/*
 * Tests the renewal path for an expired membership card against the seeded API server. Each test
 * signs up through MembershipCallbackTest and seeds a card that expired on 20200101, then opens
 * the membership screen with ProfileTab.tap. The button sends a renewal request under a progress
 * dialog; success is shown in a toast, and reopening the screen shows the pending state, while a
 * 500 answer closes the dialog and shows the status text in a toast.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.await;

import com.dorrebex.aima.Activities.MemberShip_Act;
import com.dorrebex.aima.R;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServerRule;
import testing.ProfileTab;

/** An expired card's button sends a renewal request, which then waits for approval; a server error is told. */
@RunWith(RobolectricTestRunner.class)
public class MembershipRenewalTest {

    /**
     * uid is set before the rule field because field initialisers run in order.
     */
    private final String uid = MembershipCallbackTest.signUp();
    /**
     * 20200101 is in the past, so the card counts as expired.
     */
    @Rule public final ApiServerRule api = new ApiServerRule(MembershipCallbackTest.seed(uid, 20200101));

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void renewingAnExpiredCardLeavesARequestWaitingForApproval() throws Exception {
        MemberShip_Act card = Robolectric.buildActivity(MemberShip_Act.class, ProfileTab.tap(R.id.membershipRow)).setup().get();
        await(() -> card.binding.statusText.getText().toString().endsWith("Renew Now!"));
        // The expired status joins the card number and the renew prompt with a newline.
        assertEquals("Card: ADC-2003-1401-1401\nValidity Expired. Renew Now!", card.binding.statusText.getText().toString());

        card.binding.actionButton.performClick();
        // The dialog is checked before any wait, so it must open on the click itself.
        assertTrue(card.progressDialog.isShowing());
        await(() -> "Success!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());
        assertFalse(card.progressDialog.isShowing());

        // A fresh screen reloads the card from the server, so "Renewal Pending" shows that the
        // request was stored there.
        MemberShip_Act again = Robolectric.buildActivity(MemberShip_Act.class, ProfileTab.tap(R.id.membershipRow)).setup().get();
        await(() -> again.binding.statusText.getText().toString().equals("Renewal Pending"));
        assertEquals("Renewal Pending", again.binding.statusText.getText().toString());
    }

    @Test
    public void aServerErrorOnRenewalClosesTheDialogAndSaysSo() throws Exception {
        MemberShip_Act card = Robolectric.buildActivity(MemberShip_Act.class, ProfileTab.tap(R.id.membershipRow)).setup().get();
        await(() -> card.binding.statusText.getText().toString().endsWith("Renew Now!"));

        // Set after the screen has loaded, so only the renewal request gets the 500.
        api.failWith(500);
        card.binding.actionButton.performClick();
        assertTrue(card.progressDialog.isShowing());
        await(() -> !card.progressDialog.isShowing());
        assertFalse(card.progressDialog.isShowing());
        // The toast shows the reason phrase for status 500, "Internal Server Error".
        assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast());
    }
}
