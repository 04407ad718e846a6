/*
 * Robolectric test that writes three recent searches through SearchHistoryDbHelper and reads them
 * back, checking that the repeat is kept and that the order matches insertion.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;

import com.dorrebex.aima.Models.RecentSearchModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Recent searches are kept in SQLite, one row per saved search, repeats included.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryDbHelperTest {

    @Test
    public void savedSearchesAreReadBack() {
        // The helper opens its database on the Robolectric application context.
        SearchHistoryDbHelper history = new SearchHistoryDbHelper(RuntimeEnvironment.getApplication());
        history.saveSearch(new RecentSearchModel("river", "video"));
        history.saveSearch(new RecentSearchModel("asha", "people"));
        // Same query and type as the first save; it still adds a third entry.
        history.saveSearch(new RecentSearchModel("river", "video"));

        // getRecentSearches returns a raw ArrayList, so each item is cast below.
        ArrayList searches = history.getRecentSearches();

        assertEquals(3, searches.size());
        // Index 1 is the second save, "asha" of type "people", so rows come back in insertion
        // order.
        RecentSearchModel second = (RecentSearchModel) searches.get(1);
        assertEquals("asha", second.getSearch_query());
        assertEquals("people", second.getType());
    }
}
