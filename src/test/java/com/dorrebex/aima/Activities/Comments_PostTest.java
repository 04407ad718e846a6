/*
 * Opens Comments_Post for a post id and an uploader id, either directly through intent extras or
 * from MainActivity through AimaPosts, with a fresh signed-in account from setUp and the API
 * server rule running. Comments live in the Firebase Realtime Database, so the tests write them
 * there and check them there. MainLooper's idle lets listeners run, and read fetches a snapshot
 * for direct assertions. tearDown removes the comment and notification nodes the tests touch and
 * signs out, so each test starts from empty lists.
 */
package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.idle;
import static testing.MainLooper.read;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.dorrebex.aima.HomeBottomBar.AimaPosts;
import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.Models.CommentModel;
import com.dorrebex.aima.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.comments.adapters.PostsFragmentTest;
import server.ApiServerRule;

/**
 * A post's comments: a comment written in the dialog is stored under comments/<postId>, shows in
 * the list, and its author deletes it from its options menu; the last one deleted elsewhere leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class Comments_PostTest {

    @Rule public final ApiServerRule api = new ApiServerRule();

    @Before
    public void setUp() throws Exception {
        // The nanoTime in the email gives every test a new account, so no comment or notification
        // belongs to an earlier test's user.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("commenter-" + System.nanoTime() + "@example.com", "secret123");
    }

    @After
    public void tearDown() {
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        root.child("comments").child("post3").removeValue();
        root.child("comments").child("post2").removeValue();
        // Deleting a comment writes a notification for the uploader, so that node is cleared too.
        root.child("notification").child("user-asha").removeValue();
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void writeAndDeleteAComment() throws Exception {
        // postId selects the comments/<postId> node the screen lists, and uploaderId selects the
        // user notified when a comment is deleted, as the last assertion checks.
        Comments_Post screen = Robolectric.buildActivity(Comments_Post.class,
                new Intent().putExtra("postId", "post3").putExtra("uploaderId", "user-asha")).setup().get();
        idle(10);
        // tearDown has cleared post3, so the empty-state text must be showing before anything is
        // written.
        assertEquals(View.VISIBLE, screen.binding.noCommentsText.getVisibility());

        screen.binding.addCommentButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.inputField)).setText("See you at the class");
        assertTrue(dialog.findViewById(R.id.postButton).isEnabled());
        dialog.findViewById(R.id.postButton).performClick();
        idle(20);

        DataSnapshot stored = read(FirebaseDatabase.getInstance().getReference().child("comments").child("post3"));
        // The comment's key is not known to the test, so the first child is taken; its text and
        // the signed-in uid must both match.
        CommentModel comment = stored.getChildren().iterator().next().getValue(CommentModel.class);
        assertEquals("See you at the class", comment.getComment());
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), comment.getCommentedBy());
        assertFalse(dialog.isShowing());
        assertEquals(1, screen.binding.recyclerView.getChildCount());
        View row = screen.binding.recyclerView.getChildAt(0);
        assertEquals("See you at the class", ((TextView) row.findViewById(R.id.commentText)).getText().toString());

        // The options are visible because the signed-in user wrote this comment; a row by another
        // user hides them, as the next test checks.
        View options = row.findViewById(R.id.moreOptions);
        assertEquals(View.VISIBLE, options.getVisibility());
        options.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item 0 of the row's menu is the delete action; the shadow's listener is called with it,
        // as a tap on that item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        idle(20);
        assertFalse(read(FirebaseDatabase.getInstance().getReference().child("comments").child("post3")).exists());
        assertEquals(0, screen.binding.recyclerView.getChildCount());
        assertTrue(read(FirebaseDatabase.getInstance().getReference().child("notification").child("user-asha")).exists());
    }

    @Test
    public void anotherUsersLongCommentIsCutAndHasNoOptions() throws Exception {
        StringBuilder text = new StringBuilder();
        // Each pass adds 25 characters and the loop runs while the length is at most 300, so it
        // stops at 325, well past the 135 the row shows.
        while (text.length() <= 300) {
            text.append("The market opens at six. ");
        }
        CommentModel seeded = new CommentModel();
        seeded.setCommentedBy("user-ravi");
        seeded.setComment(text.toString());
        // Stored under the fixed key c1 before the screen opens, so the first load shows it.
        FirebaseDatabase.getInstance().getReference().child("comments").child("post2").child("c1").setValue(seeded);

        Comments_Post screen = Robolectric.buildActivity(Comments_Post.class,
                new Intent().putExtra("postId", "post2").putExtra("uploaderId", "user-ravi")).setup().get();
        idle(20);
        View row = screen.binding.recyclerView.getChildAt(0);
        // The row shows the first 135 of the 325 characters, followed by the read-more suffix.
        assertEquals(text.substring(0, 135) + "...Read more", ((TextView) row.findViewById(R.id.commentText)).getText().toString());
        // The record holds only the uid, so the shown name is looked up for user-ravi.
        assertEquals("Ravi Kumar", ((TextView) row.findViewById(R.id.commenterName)).getText().toString());
        // The signed-in user did not write this comment, so no options are offered.
        assertEquals(View.GONE, row.findViewById(R.id.moreOptions).getVisibility());
    }

    @Test
    public void theLastCommentDeletedElsewhereLeavesTheList() throws Exception {
        DatabaseReference comments = FirebaseDatabase.getInstance().getReference().child("comments").child("post2");
        CommentModel seeded = new CommentModel();
        seeded.setCommentedBy("user-ravi");
        seeded.setComment("Which gate do we use?");
        comments.child("c1").setValue(seeded);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // layoutFive on Home opens AimaPosts; each started intent is passed to the next activity
        // as the app would pass it.
        main.findViewById(R.id.layoutFive).performClick();
        AimaPosts posts = Robolectric.buildActivity(AimaPosts.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The row's comment button starts Comments_Post with that post's extras, which must lead
        // to post2, the node seeded above.
        PostsFragmentTest.row(posts, "Sunday vegetable market").findViewById(R.id.postComment).performClick();
        Comments_Post screen = Robolectric.buildActivity(Comments_Post.class, shadowOf(posts).getNextStartedActivity()).setup().get();
        idle(20);
        assertEquals(1, screen.binding.recyclerView.getChildCount());

        // Its author deletes it on another phone.
        comments.child("c1").removeValue();
        idle(5);
        assertEquals(0, screen.binding.recyclerView.getChildCount());
        // Removing the last comment must also bring back the empty-state text, not just clear the
        // rows.
        assertEquals(View.VISIBLE, screen.binding.noCommentsText.getVisibility());
    }
}
