/*
 * Shows a failed task's localized message as a short toast on a SearchActivity; both mode values
 * do the same.
 */
package app.listeners;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dorrebex.aima.Activities.SearchActivity;
import com.google.android.gms.tasks.OnFailureListener;

public final class SearchFailureListener implements OnFailureListener {
    public final SearchActivity activity;
    public final int mode;

    public SearchFailureListener(SearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        switch (mode) {
            case 0: {
                // SearchQueryListener passes 0 for the caption query and 1 for the limited
                // fallback query.
                Toast.makeText(activity, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                Toast.makeText(activity, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
