/*
 * Opens SearchResults with type and keyword extras against ApiServerRule's server and reads back
 * what the list renders. The video and post checks compare the visible text of the results. The
 * people test registers twelve users. It expects a page of ten, then two more on scrolling, then
 * an empty further page, and follows and unfollows through Firebase. The last test covers no
 * matches, an HTTP 404 and a stopped server, and each case ends with the empty view.
 */
package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.await;
import static testing.MainLooper.read;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.UUID;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServerRule;

/**
 * Search results from the API server: posts and videos by caption, people by name a page at a time as the list
 * is scrolled to its end; a person's follow button writes users/<userId>/follows/<me> and the row then reads
 * "Following", whose tap unfollows.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    @Rule public final ApiServerRule api = new ApiServerRule();

    @After
    public void cleanUp() {
        // pager-01 is the user followed in the people test. Its node is removed, so the follow
        // does not outlive the run.
        FirebaseDatabase.getInstance().getReference().child("users").child("pager-01").removeValue();
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Builds SearchResults with the two extras it reads and runs it through setup.
     */
    private static SearchResults open(String type, String keyword) {
        Intent intent = new Intent().putExtra("type", type).putExtra("keyword", keyword);
        return Robolectric.buildActivity(SearchResults.class, intent).setup().get();
    }

    /**
     * Flattens the visible text of a view tree depth first, with each TextView followed by "|".
     * Hidden views and everything under them add nothing. Example: a row showing "A", "User" and a
     * Follow button, with its Following text GONE, gives "A|User|Follow|".
     */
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

    @Test
    public void postsAndVideosMatchingTheKeywordAreListed() throws Exception {
        SearchResults videos = open("video", "market");
        await(() -> text(videos.binding.resultsRecycler).contains("market"));
        // Only one video matches, so the whole list text is its caption.
        assertEquals("A walk through the Sunday market|", text(videos.binding.resultsRecycler));

        SearchResults posts = open("post", "market");
        await(() -> text(posts.binding.resultsRecycler).contains("market"));
        assertTrue(text(posts.binding.resultsRecycler).contains("Sunday vegetable market moves to the school ground"));
        // A seeded post without the keyword is left out.
        assertFalse(text(posts.binding.resultsRecycler).contains("reading class"));
    }

    @Test
    public void peopleArePagedAndFollowedAndUnfollowed() throws Exception {
        ApiService api = RetrofitClient.getClient().createService();
        // Twelve users share the "Pager" prefix, so results span a full first page of ten and a
        // second page of two. Ids are padded, so i=1 gives pager-01.
        for (int i = 1; i <= 12; i++) {
            String id = String.format("pager-%02d", i);
            api.addNewUser("insertOrUpdateUser", id, "Pager Person " + i, "", "", "NA", "").delegate.execute();
        }
        // Gives the first user a bio, so their row shows three text fields before the button.
        api.updateUserField("updateUserField", "pager-01", "bio", "Potter").delegate.execute();
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("results-" + UUID.randomUUID() + "@example.com", "secret123");
        String me = FirebaseAuth.getInstance().getCurrentUser().getUid();

        SearchResults screen = open("people", "Pager");
        RecyclerView list = screen.binding.resultsRecycler;
        // The first page loads asynchronously; exactly ten rows arrive.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling far past the end asks for the next page. isLoading clears once that request is
        // answered.
        list.scrollBy(0, 100_000);
        await(() -> list.getAdapter().getItemCount() >= 12 && !screen.isLoading);
        // At the end of the list the next page is empty: nothing is listed twice.
        list.scrollBy(0, 100_000);
        await(() -> !screen.isLoading);
        assertEquals(12, list.getAdapter().getItemCount());

        // Scrolls back to the top, so row 0 is Pager Person 1.
        list.scrollBy(0, -100_000);
        View row = list.getChildAt(0);
        TextView follow = row.findViewById(R.id.followButton);
        TextView following = row.findViewById(R.id.followersText);
        // Visible text is the name, type, bio and Follow; followersText is still hidden.
        assertEquals("Pager Person 1|User|Potter|Follow|", text(row));

        follow.performClick();
        // The follow write is asynchronous, and the Following label shows once it completes.
        await(() -> following.getVisibility() == View.VISIBLE);
        assertEquals("Pager Person 1|User|Potter|Following|", text(row));
        DatabaseReference node = FirebaseDatabase.getInstance().getReference()
                .child("users").child("pager-01").child("follows").child(me);
        assertTrue(read(node).exists());

        // Tapping Following unfollows: the views swap back and the node is deleted.
        following.performClick();
        await(() -> follow.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, following.getVisibility());
        assertFalse(read(node).exists());
    }

    @Test
    public void noMatchOrNoServerShowsTheEmptyView() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("results-" + UUID.randomUUID() + "@example.com", "secret123");
        // No registered name matches, so the server returns no people.
        SearchResults nobody = open("people", "Nobody-by-this-name");
        await(() -> nobody.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, nobody.binding.emptyLayout.getVisibility());

        // A video page the server does not find (HTTP 404) ends the load with the empty view.
        System.setProperty(RetrofitClient.URL_SETTING, api.server.baseUrl() + "gone/");
        SearchResults missing = open("video", "market");
        await(() -> missing.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, missing.binding.emptyLayout.getVisibility());
        // The progress bar is hidden again once the failed load ends.
        assertEquals(View.GONE, missing.binding.progressBar.getVisibility());
        System.setProperty(RetrofitClient.URL_SETTING, api.server.baseUrl());

        // With the server stopped, the request fails outright; a toast reports it and the empty
        // view shows.
        api.server.stop();
        SearchResults offline = open("people", "Asha");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(View.VISIBLE, offline.binding.emptyLayout.getVisibility());
    }
}
