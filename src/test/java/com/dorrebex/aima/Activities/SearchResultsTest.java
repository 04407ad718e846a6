package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * Search results from the API server: posts and videos by caption, people by name a page at a time as the list
 * is scrolled to its end; a person's follow button writes users/<userId>/follows/<me> and the row then reads
 * "Following", whose tap unfollows.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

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
        FirebaseDatabase.getInstance().getReference().child("users").child("pager-01").removeValue();
        FirebaseAuth.getInstance().signOut();
    }

    private static void idleUntil(BooleanSupplier shown) throws Exception {
        for (int i = 0; i < 100 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static SearchResults open(String type, String keyword) {
        Intent intent = new Intent().putExtra("type", type).putExtra("keyword", keyword);
        return Robolectric.buildActivity(SearchResults.class, intent).setup().get();
    }

    private static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static boolean[] stored(DatabaseReference node) throws Exception {
        boolean[] answer = new boolean[2];
        node.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                answer[0] = true;
                answer[1] = snapshot.exists();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idleUntil(() -> answer[0]);
        return answer;
    }

    @Test
    public void postsAndVideosMatchingTheKeywordAreListed() throws Exception {
        SearchResults videos = open("video", "market");
        idleUntil(() -> text(videos.binding.resultsRecycler).contains("market"));
        assertEquals("A walk through the Sunday market|", text(videos.binding.resultsRecycler));

        SearchResults posts = open("post", "market");
        idleUntil(() -> text(posts.binding.resultsRecycler).contains("market"));
        assertTrue(text(posts.binding.resultsRecycler).contains("Sunday vegetable market moves to the school ground"));
        assertFalse(text(posts.binding.resultsRecycler).contains("reading class"));
    }

    @Test
    public void peopleArePagedAndFollowedAndUnfollowed() throws Exception {
        ApiService api = RetrofitClient.getClient().createService();
        for (int i = 1; i <= 12; i++) {
            String id = String.format("pager-%02d", i);
            api.addNewUser("insertOrUpdateUser", id, "Pager Person " + i, "", "", "NA", "").delegate.execute();
        }
        api.updateUserField("updateUserField", "pager-01", "bio", "Potter").delegate.execute();
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("results-" + UUID.randomUUID() + "@example.com", "secret123");
        String me = FirebaseAuth.getInstance().getCurrentUser().getUid();

        SearchResults screen = open("people", "Pager");
        RecyclerView list = screen.binding.resultsRecycler;
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 100_000);
        idleUntil(() -> list.getAdapter().getItemCount() >= 12 && !screen.isLoading);
        // At the end of the list the next page is empty: nothing is listed twice.
        list.scrollBy(0, 100_000);
        idleUntil(() -> !screen.isLoading);
        assertEquals(12, list.getAdapter().getItemCount());

        list.scrollBy(0, -100_000);
        View row = list.getChildAt(0);
        TextView follow = row.findViewById(R.id.followButton);
        TextView following = row.findViewById(R.id.followersText);
        assertEquals("Pager Person 1|User|Potter|Follow|", text(row));

        follow.performClick();
        idleUntil(() -> following.getVisibility() == View.VISIBLE);
        assertEquals("Pager Person 1|User|Potter|Following|", text(row));
        DatabaseReference node = FirebaseDatabase.getInstance().getReference()
                .child("users").child("pager-01").child("follows").child(me);
        assertTrue(stored(node)[1]);

        following.performClick();
        idleUntil(() -> follow.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, following.getVisibility());
        assertFalse(stored(node)[1]);
    }

    @Test
    public void noMatchOrNoServerShowsTheEmptyView() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("results-" + UUID.randomUUID() + "@example.com", "secret123");
        SearchResults nobody = open("people", "Nobody-by-this-name");
        idleUntil(() -> nobody.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, nobody.binding.emptyLayout.getVisibility());

        server.stop();
        SearchResults offline = open("people", "Asha");
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(View.VISIBLE, offline.binding.emptyLayout.getVisibility());
    }
}
