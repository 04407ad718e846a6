/*
 * Handles clicks on SearchActivity2 controls, with the mode choosing one of three actions: going
 * back, running a people search, or clearing the input.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrebex.aima.Activities.SearchActivity2;
import com.dorrebex.aima.Activities.SearchResults;
import com.dorrebex.aima.Models.RecentSearchModel;

public final class SearchClickListener implements android.view.View.OnClickListener {
    public final SearchActivity2 activity;
    public final int mode;

    public SearchClickListener(SearchActivity2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                activity.onBackPressed();
                break;
            }
            case 1: {
                String query = activity.binding.searchInput.getText().toString();

                // Only an exactly empty string is refused, with a "*" error on the field.
                // Whitespace alone counts as a query.
                if (query.isEmpty()) {
                    activity.binding.searchInput.setError("*");
                } else {
                    // The query is saved as a recent people search before SearchResults opens with
                    // type "people" and the keyword. This screen is not finished, so back returns
                    // to it.
                    activity.searchRepository.insert(new RecentSearchModel(query, "people"));

                    Intent next = new Intent(activity, SearchResults.class);
                    next.putExtra("type", "people");
                    next.putExtra("keyword", query);
                    activity.startActivity(next);
                }
                break;
            }
            default: {
                activity.binding.searchInput.setText("");
                break;
            }
        }
    }
}
