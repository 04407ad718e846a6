/*
 * Runs after a follow or unfollow write succeeds and queues an update of the profile owner's
 * follower field through ActionHandler. The parent's target must be a ProfileCallback, because the
 * profile uid and activity are read from it; any other target throws ClassCastException.
 */
package app.listeners;

import app.callbacks2.TaggedCallback;
import app.dispatch.ActionHandler;
import youtube.bridge.ActionRunnable;
import com.dorrebex.aima.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public final class FollowSuccessListener implements OnSuccessListener<Void> {
    public final TaggedCallback parent;
    public final int mode;

    public FollowSuccessListener(TaggedCallback parent, int mode) {
        this.mode = mode;
        this.parent = parent;
    }

    @Override
    public void onSuccess(Void aVoid) {
        switch (mode) {
            // Mode 0 queues "1" and then calls MainActivity.sendNotification with the owner's
            // stored token. Any other mode queues "-1" and sends no notification.
            case 0: {
                ActionHandler handler = new ActionHandler(27);
                String uid = ((ProfileCallback) parent.target).uid;
                handler.enqueueUpdate(
                        uid,
                        "follower",
                        "1",
                        new ActionRunnable(this, handler, uid, 15, false)
                );
                MainActivity.sendNotification(((ProfileCallback) parent.target).activity.
                        userModel.getToken(),
                        "Follower",
                        "Someone started following you!");
                break;
            }
            default: {
                ActionHandler handler = new ActionHandler(27);
                String uid = ((ProfileCallback) parent.target).uid;
                handler.enqueueUpdate(
                        uid,
                        "follower",
                        "-1",
                        new ActionRunnable(this, handler, uid, 16, false)
                );
                break;
            }
        }
    }
}
