/*
 * Tests SearchActivity against the Realtime Database directly, with no API server. Users are
 * written under random ids, and the signed-in user shares the query prefix, so leaving them out is
 * visible. After the radio buttons retitle the action bar, a people query must list only the other
 * matching user and be saved in history. A second query's results must survive a change that only
 * the first query sees. Once the activity is destroyed, changes must no longer reach the list.
 */
package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static testing.MainLooper.await;
import static testing.MainLooper.idle;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Models.RecentSearchModel;
import com.dorrebex.aima.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.helpers.SearchHistoryDbHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The search screen by type: the chosen type retitles the action bar, and a people query lists the users whose
 * name starts with it from the Realtime Database (the signed-in user left out), until the next query or until the
 * screen is left, and is kept in the search history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private final DatabaseReference users = FirebaseDatabase.getInstance().getReference().child("users");
    /**
     * Random ids keep each run's users apart. cleanUp removes both of them.
     */
    private final String other = "search-other-" + UUID.randomUUID();
    private final String third = "search-third-" + UUID.randomUUID();
    /**
     * Set once the account exists. It stays null if the test fails earlier, and cleanUp then skips
     * it.
     */
    private String me;

    @After
    public void cleanUp() {
        users.child(other).removeValue();
        users.child(third).removeValue();
        if (me != null) {
            users.child(me).removeValue();
        }
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * A minimal user node. Type and bio are fixed, so only the name decides a match.
     */
    private static Map<String, Object> user(String name) {
        Map<String, Object> user = new HashMap<>();
        user.put("name", name);
        user.put("type", "User");
        user.put("bio", "Potter");
        return user;
    }

    @Test
    public void typeRetitlesAndPeopleQueryListsMatchingUsers() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("search-" + UUID.randomUUID() + "@example.com", "secret123");
        me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        users.child(other).setValue(user("Zedekiah Searchtest"));
        // The user's own node also starts with "Zedek", so a single result shows the signed-in
        // user is left out.
        users.child(me).setValue(user("Zedekiah Myself"));
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity screen = controller.get();

        screen.findViewById(R.id.videoRadio).performClick();
        assertEquals("Searching on Video", screen.getSupportActionBar().getTitle().toString());
        screen.findViewById(R.id.peopleRadio).performClick();
        assertEquals("Searching on People", screen.getSupportActionBar().getTitle().toString());

        // Passing true submits the query as if the user had pressed search.
        screen.binding.searchView.setQuery("Zedek", true);
        RecyclerView list = screen.binding.usersList;
        await(() -> list.getChildCount() > 0);
        assertEquals(1, list.getChildCount());
        assertEquals("Zedekiah Searchtest", name(list));
        ArrayList history = new SearchHistoryDbHelper(screen).getRecentSearches();
        // The query is stored together with its type, People.
        assertEquals("Zedek", ((RecentSearchModel) history.get(0)).getSearch_query());
        assertEquals("People", ((RecentSearchModel) history.get(0)).getType());

        // A later query's answer replaces the list; a change only the earlier query sees leaves it.
        users.child(third).setValue(user("Yolanda Searchtest"));
        screen.binding.searchView.setQuery("Yoland", true);
        await(() -> name(list).equals("Yolanda Searchtest"));
        users.child(other).child("bio").setValue("Weaver");
        // Gives any listener still tied to the first query time to fire before the check.
        idle(5);
        assertEquals("Yolanda Searchtest", name(list));

        // Once the screen is left, a change the latest query sees no longer reaches it.
        RecyclerView.Adapter shown = list.getAdapter();
        // Drives the activity through the end of its lifecycle before the next database change.
        controller.pause().stop().destroy();
        users.child(third).child("bio").setValue("Weaver");
        idle(5);
        // The same adapter instance shows that nothing rebuilt the list after destroy.
        assertSame(shown, list.getAdapter());
    }

    /**
     * Returns the first row's name, or an empty string while the list has no rows, so await can
     * poll it safely.
     */
    private static String name(RecyclerView list) {
        return list.getChildCount() == 0 ? "" : ((TextView) list.getChildAt(0).findViewById(R.id.followName)).getText().toString();
    }
}
