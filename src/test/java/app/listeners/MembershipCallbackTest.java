/*
 * Checks that an approved, still-valid membership card shows its holder's details in the card's
 * own text formats. A new user signs up while the test object is built, and the API server rule is
 * seeded with one card for that uid, valid until the end of 2030. The static signUp and seed
 * helpers are reused by MembershipRenewalTest.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static testing.MainLooper.await;

import com.dorrebex.aima.Activities.MemberShip_Act;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServerRule;

/** An approved, valid card shows its holder, number and dates in the card's own form. */
@RunWith(RobolectricTestRunner.class)
public class MembershipCallbackTest {

    /**
     * Field initialisers run in order, so uid exists before the rule below builds its seed from
     * it.
     */
    private final String uid = signUp();
    /**
     * 20301231 gives a card that is still valid, so the screen shows it as active.
     */
    @Rule public final ApiServerRule api = new ApiServerRule(seed(uid, 20301231));

    static String signUp() {
        // The nanoTime suffix keeps each sign-up's email unique across tests.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("card-" + System.nanoTime() + "@example.com", "secret123");
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    // The signed-in user's card, approved and valid until validTill (yyyyMMdd).
    static String seed(String uid, int validTill) {
        JsonObject card = new JsonObject();
        card.addProperty("id", 1401);
        card.addProperty("userId", uid);
        card.addProperty("status", "Approved");
        // valid_till is stored as a yyyyMMdd number; MembershipRenewalTest passes 20200101 to seed
        // an expired card.
        card.addProperty("valid_till", validTill);
        card.addProperty("name", "Asha Verma");
        card.addProperty("father_name", "Mohan Verma");
        card.addProperty("address", "Ward 3");
        card.addProperty("image", "");
        card.addProperty("dob", "1990-05-14");
        JsonArray memberships = new JsonArray();
        memberships.add(card);
        JsonObject seed = new JsonObject();
        seed.add("memberships", memberships);
        return seed.toString();
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void anApprovedCardShowsItsHolderAndDates() throws Exception {
        MemberShip_Act card = Robolectric.buildActivity(MemberShip_Act.class).setup().get();
        // The card loads from the server asynchronously, so the test waits for the activated
        // status before it reads the fields.
        await(() -> card.binding.statusText.getText().toString().equals("Membership Activated"));
        assertEquals("Membership Activated", card.binding.statusText.getText().toString());
        assertEquals("ADC-2003-1401-1401", card.binding.cardNumberText.getText().toString());
        // 20301231 is shown as "31 Dec 2030" after the "Valid UpTo: " label.
        assertEquals("Valid UpTo: 31 Dec 2030", card.binding.validityText.getText().toString());
        // The dob "1990-05-14" is shown as "14 May 1990".
        assertEquals("DOB: 14 May 1990", card.binding.dobText.getText().toString());
        assertEquals("Father Name: Mohan Verma", card.binding.fatherNameText.getText().toString());
    }
}
