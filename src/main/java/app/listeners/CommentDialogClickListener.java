/*
 * One click listener serves three screens, and kind decides how the three untyped slots are cast,
 * so wrong objects fail with ClassCastException only at click time. The comment path writes to
 * Firebase Realtime Database, then on success closes both dialogs and notifies the uploader. The
 * notification path marks the row seen and picks a screen. The default path closes a dialog and
 * opens a link.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dorrebex.aima.Activities.Comments_Post;
import com.dorrebex.aima.Activities.ProfileActivity;
import com.dorrebex.aima.Activities.See_Post;
import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.Models.CommentModel;
import com.dorrebex.aima.Models.NotificationModel;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Date;

import app.comments.adapters.VideoItemHolder;
import app.helpers.AppUtils;
import comment.CommentBinding;

/**
 * Three clicks under one name; kind picks what first, second and third are:
 * 0 - the post button of the write-a-comment dialog (Comments_Post, its CommentBinding, the
 *     dialog): stores the comment under comments/<postId> and tells the post's uploader.
 * 5 - a row of the notifications list (its adapter, the NotificationModel, the row holder): marks
 *     it seen and opens the post it is about, or the profile of who caused it.
 * 7 - "Open Link" of a feed banner's dialog (the feed fragment, the AlertDialog, the link).
 */
public final class CommentDialogClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CommentDialogClickListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                postComment();
                break;
            case 5:
                openNotification();
                break;
            // Every kind other than 0 and 5 comes here, not just 7.
            default: {
                // Read before the dialog is dismissed and checked for null, since a fragment
                // detached from its activity returns null; the dialog closes either way.
                Activity activity = ((Fragment) first).getActivity();
                ((AlertDialog) second).dismiss();
                if (activity != null) {
                    AppUtils.openUrl(activity, (String) third);
                }
                break;
            }
        }
    }

    private void postComment() {
        Comments_Post activity = (Comments_Post) first;
        CommentBinding binding = (CommentBinding) second;
        Dialog dialog = (Dialog) third;
        // Null input becomes empty and whitespace is trimmed, so input of only spaces counts as
        // empty and nothing is posted.
        String text = binding.inputField.getText() == null ? "" : binding.inputField.getText().toString().trim();
        FirebaseUser user = activity.auth.getCurrentUser();
        // Each missing piece ends the click quietly: no toast is shown, the dialog stays open and
        // the progress dialog never appears.
        if (text.isEmpty() || user == null || activity.postId == null) {
            return;
        }
        activity.progressDialog.show();
        // push() makes a fresh, time-ordered key on the device, so the comment id is known before
        // the write and is stored inside the comment itself.
        DatabaseReference ref = activity.database.getReference().child("comments").child(activity.postId).push();
        CommentModel comment = new CommentModel();
        comment.setCommentId(ref.getKey());
        comment.setPostId(activity.postId);
        comment.setCommentedBy(user.getUid());
        comment.setComment(text);
        // Success closes the progress dialog and the write dialog before notifying; a failure goes
        // to CommentPostFailureListener with the activity and dialog.
        ref.setValue(comment)
                .addOnSuccessListener(unused -> {
                    activity.progressDialog.dismiss();
                    dialog.dismiss();
                    notifyUploader(activity, user.getUid());
                })
                .addOnFailureListener(new CommentPostFailureListener(activity, dialog));
    }

    // The uploader gets a stored "comment" notification and a push, unless they commented on
    // their own post; a missing, empty or "NA" token gets no push.
    private static void notifyUploader(Comments_Post activity, String uid) {
        String uploader = activity.uploaderId;
        if (uploader == null || uploader.isEmpty() || uploader.equals(uid)) {
            return;
        }
        // The time is the device clock in epoch milliseconds, so it can differ from the server's
        // clock.
        NotificationModel notification = new NotificationModel(uid, "comment", activity.postId, new Date().getTime(), Boolean.FALSE);
        // Written under notification/<uploader> with a push key, without waiting for the result.
        activity.database.getReference().child("notification").child(uploader).push().setValue(notification);
        String token = activity.token;
        if (token != null && !token.isEmpty() && !token.equalsIgnoreCase("NA")) {
            MainActivity.sendPushNotification(token, "New Comment", "Someone commented on your post!");
        }
    }

    private void openNotification() {
        NotificationModel notification = (NotificationModel) second;
        VideoItemHolder holder = (VideoItemHolder) third;
        // The row's view supplies the context, so the new screen starts from whatever context
        // hosts the list.
        Context context = holder.itemView.getContext();
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        FirebaseUser user = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser();
        // The seen flag is written only when a user is signed in and the row has an id; the screen
        // opens either way.
        if (user != null && notification.getNotificationId() != null) {
            database.getReference().child("notification").child(user.getUid())
                    .child(notification.getNotificationId()).child("seen").setValue(Boolean.TRUE);
        }
        String type = notification.getType();
        Intent intent;
        // Example: type "Like" with id p1 opens See_Post for p1; type "follow" from user u9 opens
        // u9's profile; a row from "Admin", or with neither id nor sender, only toasts its type.
        if (notification.getId() != null && ("like".equalsIgnoreCase(type) || "comment".equalsIgnoreCase(type))) {
            intent = new Intent(context, See_Post.class);
            intent.putExtra("postId", notification.getId());
        } else if (notification.getNotifyBy() != null && !notification.getNotifyBy().equalsIgnoreCase("Admin")) {
            intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("profileId", notification.getNotifyBy());
        } else {
            Toast.makeText(context, type, Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(intent);
    }
}
