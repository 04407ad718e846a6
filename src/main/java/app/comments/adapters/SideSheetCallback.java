/*
 * Writes or deletes one follow record for the signed-in user and, only once the database reports
 * success, reads that record again so the row shows the stored state. kind 0 stores a FollowModel
 * with the follower's uid and the current time in milliseconds; any other kind removes the record.
 * onClick expects a signed-in user, since it takes the uid from getCurrentUser directly.
 */
package app.comments.adapters;

import android.view.View;

import app.listeners.ListenerHub;

import com.dorrebex.aima.Models.FollowModel;
import com.dorrebex.aima.Models.UserModel;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;

import java.util.Date;

/**
 * The follow (0) and unfollow (1) controls of a user row: the signed-in user is written under or
 * removed from users/<userId>/follows, then the row reads its follow state again.
 */
public final class SideSheetCallback implements View.OnClickListener {
    public final MultiViewAdapter adapter;
    public final UserModel user;
    public final UserViewHolder holder;
    public final int kind;

    public SideSheetCallback(MultiViewAdapter adapter, UserModel user, UserViewHolder holder, int kind) {
        this.adapter = adapter;
        this.user = user;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String uid = adapter.auth.getCurrentUser().getUid();
        DatabaseReference follow = adapter.database.getReference().child("users").child(user.getUserId())
                .child("follows").child(uid);
        Task<Void> task;
        if (kind == 0) {
            FollowModel model = new FollowModel();
            model.setFollowBy(uid);
            model.setFollowAt(new Date().getTime());
            task = follow.setValue(model);
        } else {
            task = follow.removeValue();
        }
        // On failure no read is added, so the row keeps the state it showed before the click.
        task.addOnSuccessListener(unused -> follow.addListenerForSingleValueEvent(new ListenerHub(holder, 8)));
    }
}
