/*
 * One listener type serves the membership card's button; action is chosen once the card state is
 * known. The click reads the activity from the clicked view's context. Server calls go out only
 * for a signed-in user; without one, actions 4 and 0 do nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dorrebex.aima.Activities.MemberShip_Act;
import com.dorrebex.aima.Forms.MembershipApply;
import com.google.firebase.auth.FirebaseUser;

import app.callbacks2.TaggedCallback;

/**
 * The action button of the membership card, by the state MembershipCallback found: 4 the request
 * failed (asks again, with the same callback), 3 no membership (open the application form), 0 an
 * expired one (send a renewal request), 2 a request not yet approved and 1 an active card (say so).
 */
public final class MembershipClickListener implements View.OnClickListener {
    /**
     * Passed unchanged to the retry request, so the same object receives the new answer.
     */
    public final Lc.g_2 callback;
    public final int action;

    public MembershipClickListener(Lc.g_2 callback, int action) {
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // The button's context must be the MemberShip_Act itself; a wrapped context would fail
        // this cast.
        MemberShip_Act activity = (MemberShip_Act) v.getContext();
        switch (action) {
            case 4: {
                FirebaseUser user = activity.auth.getCurrentUser();
                if (user != null) {
                    activity.apiService.getMembership("getMembership", user.getUid()).enqueue(callback);
                }
                break;
            }
            case 0: {
                FirebaseUser user = activity.auth.getCurrentUser();
                if (user != null) {
                    // The progress dialog is shown before the request goes out, and TaggedCallback
                    // with 23 receives the answer.
                    activity.progressDialog.show();
                    activity.apiService.renewMembership("renewMembership", user.getUid())
                            .enqueue(new TaggedCallback(activity, 23));
                }
                break;
            }
            case 3:
                activity.startActivity(new Intent(activity, MembershipApply.class));
                break;
            case 2:
                Toast.makeText(activity, "Your membership request is waiting for approval.", Toast.LENGTH_SHORT).show();
                break;
            // Action 1 and any other value not listed above land here and report an active
            // membership.
            default:
                Toast.makeText(activity, "Your membership is active.", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
