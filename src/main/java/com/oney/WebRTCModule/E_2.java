/*
 * Finishes a queued user-field update on the screen that asked for it by closing its dialogs and,
 * after a follow change, adjusting the follower count shown on the profile. kind decides how first
 * and second are cast, so a caller must pair them as the class comment lists. Kind 2 goes to its
 * own branch, and every other kind takes the follow path.
 */
package com.oney.WebRTCModule;

import android.app.Dialog;
import android.widget.Toast;

import com.dorrebex.aima.Activities.EditProfile;
import com.dorrebex.aima.Activities.ProfileActivity;
import com.dorrebex.aima.Models.UserModel;

import app.listeners.FollowSuccessListener;
import app.listeners.ProfileCallback;

import format.CountFormatter;

/**
 * Runs when a user-field update queued through ActionHandler.enqueueUpdate has finished; kind
 * picks what is closed or refreshed:
 * 2 - a profile field was saved in EditProfile (first): closes the loading dialog and the field's
 *     dialog (second) and says so.
 * 3, 4 - after a follow (3) or unfollow (4), the signed-in user's "following" count is saved:
 *     first is the follow step (a FollowSuccessListener), second the uid of the profile on screen, whose
 *     shown follower count goes up or down by one; the profile's progress dialog closes.
 */
public final class E_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public E_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                EditProfile activity = (EditProfile) first;
                activity.loadingDialog.dismiss();
                ((Dialog) second).dismiss();
                Toast.makeText(activity, "Updated!", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                FollowSuccessListener handler = (FollowSuccessListener) first;
                ProfileActivity activity = ((ProfileCallback) handler.parent.target).activity;
                UserModel shown = activity.userModel;
                // Only the profile still on screen is changed, matched by comparing its uid with
                // second; if the user has since moved to another profile, the count stays as it
                // is, but the progress dialog still closes.
                if (shown != null && shown.getUserId() != null && shown.getUserId().equals(second)) {
                    // Kind 3 adds one and any other kind here subtracts one: 120 followers become
                    // 121 after a follow or 119 after an unfollow. The model and the text view get
                    // the same new value, so they stay in step.
                    int followers = shown.getFollower() + (kind == 3 ? 1 : -1);
                    shown.setFollower(followers);
                    CountFormatter.setCount(activity.binding.followersText, followers);
                }
                activity.progressDialog.dismiss();
                break;
            }
        }
    }
}
