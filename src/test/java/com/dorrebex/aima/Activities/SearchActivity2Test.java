/*
 * Covers SearchActivity2, whose single keywordList shows server suggestions while the user types
 * and the stored search history when the screen opens. The test types a prefix and taps the
 * suggestion, then submits a people query. A second screen must list both searches in the order
 * they were made. Tapping one searches again, and the cross deletes the other from the list and
 * from the SearchHistoryDbHelper store.
 */
package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.await;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Models.RecentSearchModel;
import com.dorrebex.aima.R;

import java.util.ArrayList;

import app.helpers.SearchHistoryDbHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServerRule;

/**
 * The keyword search screen: typing asks the server for keyword suggestions, a tapped suggestion or a submitted
 * query opens SearchResults and is kept in the search history, which the screen lists when opened again (a tap
 * searches again, the cross deletes it).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivity2Test {

    @Rule public final ApiServerRule api = new ApiServerRule();

    /**
     * Returns the text of one view inside a row, or null when the row is not laid out yet or lacks
     * that view. This lets await poll rows that appear later without throwing.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        if (list.getChildCount() <= row) {
            return null;
        }
        TextView text = list.getChildAt(row).findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Every way of searching ends by starting SearchResults with type and keyword extras; this
     * checks the most recently started intent.
     */
    private static void assertOpens(SearchActivity2 screen, String type, String keyword) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchResults.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getStringExtra("type"));
        assertEquals(keyword, next.getStringExtra("keyword"));
    }

    @Test
    public void suggestionsAndSubmitOpenResultsAndRecentSearchesComeBack() throws Exception {
        SearchActivity2 screen = Robolectric.buildActivity(SearchActivity2.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.keywordList);

        screen.binding.searchInput.setText("mark");
        // Suggestions arrive from the server after typing, so the test waits. For "mark" the first
        // one is "market", typed as a post keyword.
        await(() -> "market".equals(rowText(list, 0, R.id.keywordText)));
        assertEquals("post", rowText(list, 0, R.id.keywordType));
        list.getChildAt(0).performClick();
        assertOpens(screen, "post", "market");

        screen.binding.searchInput.setText("Ravi");
        // A typed query submitted with the button searches people.
        screen.binding.searchButton.performClick();
        assertOpens(screen, "people", "Ravi");

        // The second screen reads history from the device database, so its rows are checked
        // without waiting.
        SearchActivity2 again = Robolectric.buildActivity(SearchActivity2.class).setup().get();
        RecyclerView recent = again.findViewById(R.id.keywordList);
        // Searches are listed in the order made: market first, then Ravi.
        assertEquals("market", rowText(recent, 0, R.id.simpleTitle));
        assertEquals("Ravi", rowText(recent, 1, R.id.simpleTitle));
        recent.getChildAt(1).performClick();
        assertOpens(again, "people", "Ravi");

        // simpleAction is the row's delete cross. Idling lets the deletion and the list refresh
        // finish.
        recent.getChildAt(0).findViewById(R.id.simpleAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recent.getChildCount());
        assertEquals("Ravi", rowText(recent, 0, R.id.simpleTitle));
        // The entry is gone from the stored history too, not only from the list.
        ArrayList history = new SearchHistoryDbHelper(again).getRecentSearches();
        assertEquals(1, history.size());
        assertEquals("Ravi", ((RecentSearchModel) history.get(0)).getSearch_query());
    }
}
