/*
 * Creates a user record on the API server through the app's own ApiService and opens EditProfile
 * with that record as the "userModel" extra. The test then edits the name in its dialog and checks
 * both the screen and the record read back afterwards. storedUser is the single read path, used
 * first to build the extra and last to check the save.
 */
package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testing.MainLooper.await;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.Models.UserModel;
import com.dorrebex.aima.R;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServerRule;

/**
 * Editing the own profile: saving a field in its dialog changes that field of the user's record on the API api.server.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @Rule public final ApiServerRule api = new ApiServerRule();

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    private static UserModel storedUser(ApiService api, String uid) throws Exception {
        // The call's delegate is executed directly, so the test waits for the answer; a null body
        // would throw on getData.
        return api.getUserDetails("getUserDetails", uid).delegate.execute().body().getData();
    }

    @Test
    public void savingANameChangesItOnTheServer() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("edit-profile@example.com", "secret123");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        ApiService api = RetrofitClient.getClient().createService();
        // Seeds the record under the signed-in uid with only the name and email set, so the dialog
        // has an old name to show.
        api.addNewUser("insertOrUpdateUser", uid, "Old Name", null, "edit-profile@example.com", null, null)
                .delegate.execute();
        // ProfileActivity's edit button hands over the user it loaded from the api.server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProfile.class)
                .putExtra("userModel", storedUser(api, uid));
        EditProfile editProfile = Robolectric.buildActivity(EditProfile.class, intent).setup().get();

        editProfile.binding.nameRow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.inputField);
        // The dialog opens with the record's name, which shows the extra reached the screen.
        assertEquals("Old Name", input.getText().toString());
        input.setText("New Name");
        dialog.findViewById(R.id.postButton).performClick();

        // Waiting for the dialog to close lets the save's answer arrive before the screen and the
        // server are checked.
        await(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        assertFalse(editProfile.loadingDialog.isShowing());
        assertEquals("Updated!", ShadowToast.getTextOfLatestToast());
        assertEquals("New Name", editProfile.binding.nameText.getText().toString());
        // Read back from the server, so a name changed only on screen fails here.
        assertEquals("New Name", storedUser(api, uid).getName());
    }
}
