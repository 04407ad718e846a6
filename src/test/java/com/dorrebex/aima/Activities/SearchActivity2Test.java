package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.Models.RecentSearchModel;
import com.dorrebex.aima.R;

import java.util.ArrayList;

import app.helpers.SearchHistoryDbHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/**
 * The keyword search screen: typing asks the server for keyword suggestions, a tapped suggestion or a submitted
 * query opens SearchResults and is kept in the search history, which the screen lists when opened again (a tap
 * searches again, the cross deletes it).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivity2Test {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty(RetrofitClient.URL_SETTING, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(RetrofitClient.URL_SETTING);
    }

    private static void idleUntil(RecyclerView list, String firstRow) throws Exception {
        for (int i = 0; i < 100 && !firstRow.equals(rowText(list, 0, R.id.keywordText)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String rowText(RecyclerView list, int row, int id) {
        if (list.getChildCount() <= row) {
            return null;
        }
        TextView text = list.getChildAt(row).findViewById(id);
        return text == null ? null : text.getText().toString();
    }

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
        idleUntil(list, "market");
        assertEquals("post", rowText(list, 0, R.id.keywordType));
        list.getChildAt(0).performClick();
        assertOpens(screen, "post", "market");

        screen.binding.searchInput.setText("Ravi");
        screen.binding.searchButton.performClick();
        assertOpens(screen, "people", "Ravi");

        SearchActivity2 again = Robolectric.buildActivity(SearchActivity2.class).setup().get();
        RecyclerView recent = again.findViewById(R.id.keywordList);
        assertEquals("market", rowText(recent, 0, R.id.simpleTitle));
        assertEquals("Ravi", rowText(recent, 1, R.id.simpleTitle));
        recent.getChildAt(1).performClick();
        assertOpens(again, "people", "Ravi");

        recent.getChildAt(0).findViewById(R.id.simpleAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recent.getChildCount());
        assertEquals("Ravi", rowText(recent, 0, R.id.simpleTitle));
        ArrayList history = new SearchHistoryDbHelper(again).getRecentSearches();
        assertEquals(1, history.size());
        assertEquals("Ravi", ((RecentSearchModel) history.get(0)).getSearch_query());
    }
}
