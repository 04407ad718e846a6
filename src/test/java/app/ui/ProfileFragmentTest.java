/*
 * Drives MainActivity's third bottom-bar child, the Profile tab, under Robolectric, against a
 * local API server that ApiServerRule starts for each test and a FirebaseAuth account created
 * inside each test. Every test creates the account before building the activity, so the tab loads
 * that user. The status helper reads a post straight from the server, so a menu action is known to
 * have reached it. myPosts and choose instead wait on the main looper until the screen follows.
 * The @After sign-out keeps one test's account out of the next.
 */
package app.ui;

import static app.comments.adapters.PostsFragmentTest.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.await;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorrebex.aima.Activities.Login;
import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.R;
import com.google.firebase.auth.FirebaseAuth;

import java.util.function.Supplier;

import me.ibrahimsn.lib.SmoothBottomBar;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.ApiServerRule;

/**
 * The profile tab's logout row signs the user out and opens Login in place of the main screen; its own-posts list
 * unpublishes, republishes and deletes the user's posts, and its own-videos list holds no one else's videos; a list
 * the server refuses shows nothing here and no spinner.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    /**
     * Serves the activity's API calls and the status helper; api.server is the handle handed to
     * the shared api helper, and failWith is called before a list opens so that its request meets
     * the error.
     */
    @Rule public final ApiServerRule api = new ApiServerRule();

    @After
    public void signOut() {
        // FirebaseAuth keeps its current user across tests in the same process; without this, the
        // next test could start signed in as this account.
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void logoutSignsOutAndOpensLogin() throws Exception {
        // The test reads getCurrentUser right after this call, so it relies on the new account
        // being signed in here.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("logout@example.com", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SmoothBottomBar bar = main.findViewById(R.id.smoothBottomBar);
        // Child 2 of the bar is the Profile tab; idling the main looper lets the fragment switch
        // finish before its views are looked up.
        bar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops anything MainActivity started during setup, so getNextStartedActivity below
        // returns only what the logout click starts.
        shadowOf(main).clearNextStartedActivities();

        TextView logout = main.findViewById(R.id.logoutRow);
        // The profile's email field is expected to show the signed-in user's uid, which ties the
        // screen to this account.
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(),
                ((TextView) main.findViewById(R.id.emailText)).getText().toString());
        logout.performClick();

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        // isFinishing shows that MainActivity closed itself, so Login takes its place instead of
        // opening on top of it.
        assertTrue(main.isFinishing());
    }

    // The server's status of a post.
    private String status(String postId) throws Exception {
        // Takes the first element of the data array from getPostById; an empty array makes get(0)
        // throw instead of returning null.
        return api(api.server, "action=getPostById&postId=" + postId).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("status").getAsString();
    }

    // Opens the Profile tab's list of the user's own posts; the status label of its one row.
    private static TextView myPosts(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.myPostsRow).performClick();
        // postStatus exists only after the list has loaded, so await polls for it; with several
        // posts, findViewById would return the first row's label.
        await(() -> main.findViewById(R.id.postStatus) != null);
        return main.findViewById(R.id.postStatus);
    }

    // The row's menu, then one of its actions (0 unpublish, 1 delete, 2 republish), and the text it shows.
    private static void choose(MainActivity main, int action, Supplier<CharSequence> shown, String expected)
            throws InterruptedException {
        main.findViewById(R.id.postMenu).performClick();
        // The menu is an AlertDialog list and clickOnItem picks by position, so these indices
        // follow the order of its items.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
        // String.valueOf turns a null supplier result into "null", so a dialog that has not
        // appeared yet just keeps the wait going.
        await(() -> expected.equals(String.valueOf(shown.get())));
        assertEquals(expected, String.valueOf(shown.get()));
    }

    @Test
    public void ownPostsAreUnpublishedRepublishedAndDeleted() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("owner@example.com", "secret123");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The post is added before MainActivity is built, so the first load of the own-posts list
        // finds it.
        api(api.server, "action=addNewPost&uploader=" + uid + "&caption=Our+new+well");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((SmoothBottomBar) main.findViewById(R.id.smoothBottomBar)).getChildAt(2).performClick();

        main.findViewById(R.id.myVideosRow).performClick();
        // The empty state of own videos is checked first, for a user with no videos; onBackPressed
        // then returns to the profile rows.
        await(() -> main.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE);
        assertEquals("No videos found", ((TextView) main.findViewById(R.id.messageText)).getText().toString());
        main.onBackPressed();

        TextView label = myPosts(main);
        assertEquals("Pending Approval", label.getText().toString());
        choose(main, 0, label::getText, "Unpublished");
        // The label could change without any request; reading the server's status shows that the
        // unpublish reached it.
        assertEquals("Unpublish", status("post7"));

        // Back later, the unpublished post is still listed, to be republished.
        main.onBackPressed();
        TextView again = myPosts(main);
        assertEquals("Unpublish", again.getText().toString());
        // Republishing is expected to put the server's status back to Pending Approval, the same
        // status a new post has.
        choose(main, 2, again::getText, "Re_Published");
        assertEquals("Pending Approval", status("post7"));

        // Delete answers with a dialog instead of changing the row's label, so the supplier reads
        // that dialog's title and gives null until it exists; the server then keeps the post,
        // marked Restricted.
        choose(main, 1, () -> {
            TextView title = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.titleText);
            return title == null ? null : title.getText();
        }, "Request Submitted");
        assertEquals("Restricted", status("post7"));
    }

    @Test
    public void ownListsTheServerRefusesShowNothingHereAndNoSpinner() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("refused@example.com", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((SmoothBottomBar) main.findViewById(R.id.smoothBottomBar)).getChildAt(2).performClick();
        // Set after the tab is showing and before the own-posts row is clicked, so the list
        // request gets a 500 answer.
        api.failWith(500);
        main.findViewById(R.id.myPostsRow).performClick();
        // The wait needs the spinner both present and GONE, so a list left spinning never meets
        // it.
        await(() -> main.findViewById(R.id.progressBar) != null && main.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(View.GONE, main.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.emptyLayout).getVisibility());

        // So do the user's own videos.
        main.onBackPressed();
        // No reset comes between the two lists, so the videos request meets the same failing
        // server.
        main.findViewById(R.id.myVideosRow).performClick();
        await(() -> main.findViewById(R.id.progressBar) != null && main.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(View.GONE, main.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.emptyLayout).getVisibility());
    }
}
