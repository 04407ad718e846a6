/*
 * Refills the search screen's user list from a snapshot of users and hands it to
 * SearchActivity.showUsers. The list is cleared first, so each snapshot replaces what was shown
 * rather than adding to it. A cancelled read shows the error message as a toast.
 */
package app.listeners;

import android.widget.Toast;

import com.dorrebex.aima.Activities.SearchActivity;
import com.dorrebex.aima.Models.UserModel;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * When a people search finds nobody, ListenerHub kind 2 reads the first users instead; this
 * shows them, leaving out the signed-in user, with the key as user id.
 */
public final class FallbackUsersListener implements ValueEventListener {
    public final SearchActivity activity;

    public FallbackUsersListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        activity.users.clear();
        FirebaseUser current = activity.auth.getCurrentUser();
        for (DataSnapshot child : snapshot.getChildren()) {
            String userId = child.getKey();
            // Compared ignoring case, so a key that differs from the uid only in letter case is
            // skipped too.
            if (current != null && current.getUid().equalsIgnoreCase(userId)) {
                continue;
            }
            UserModel user = child.getValue(UserModel.class);
            // A null value is left out; otherwise the snapshot key overwrites whatever userId the
            // record held.
            if (user != null) {
                user.setUserId(userId);
                activity.users.add(user);
            }
        }
        SearchActivity.showUsers(activity);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
