package com.dorrebex.aima.HomeBottomBar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import server.ApiServer;

/**
 * The public posts screen: the first page of approved posts from the API, the next page when the
 * list is scrolled to its end, and no more once the last page is in.
 */
@RunWith(RobolectricTestRunner.class)
public class AimaPostsTest {

    private ApiServer server;
    private Path seed;

    // Twelve approved public posts, "Post 1" the newest, so two pages of ApiServer.PAGE_SIZE.
    static Path writeSeed(String uploader) throws Exception {
        JsonArray posts = new JsonArray();
        for (int i = 1; i <= 12; i++) {
            JsonObject post = new JsonObject();
            post.addProperty("id", "p" + i);
            post.addProperty("uploader", uploader);
            post.addProperty("caption", "Post " + i);
            post.addProperty("image", "");
            post.addProperty("status", "Approved");
            post.addProperty("likesCount", i);
            post.addProperty("time", 1717200000000L - i * 60000L);
            post.addProperty("token", "NA");
            posts.add(post);
        }
        JsonObject data = new JsonObject();
        data.add("posts", posts);
        Path file = Files.createTempFile("posts-seed", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Before
    public void startServer() throws Exception {
        seed = writeSeed("user-paging");
        System.setProperty(ApiServer.SEED_SETTING, seed.toString());
        server = ApiServer.start(0);
        System.setProperty(RetrofitClient.URL_SETTING, server.baseUrl());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty(RetrofitClient.URL_SETTING);
        System.clearProperty(ApiServer.SEED_SETTING);
        Files.deleteIfExists(seed);
    }

    // Idles until the list holds count rows, or 5 s (a count above the expected one waits it out).
    static void idleUntil(RecyclerView list, int count) throws Exception {
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getChildCount() < count); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String caption(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.postCaption)).getText().toString();
    }

    @Test
    public void showsTheFirstPageAndTheNextWhenScrolledToTheEnd() throws Exception {
        AimaPosts screen = Robolectric.buildActivity(AimaPosts.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        idleUntil(list, 11);
        assertEquals(10, list.getChildCount());
        assertEquals("Post 1", caption(list, 0));

        list.scrollBy(0, 100000);
        idleUntil(list, 12);
        assertEquals(12, list.getChildCount());
        assertEquals("Post 11", caption(list, 10));

        // Past the last page the server answers an empty page, which ends the paging: no post comes twice.
        list.scrollBy(0, 100000);
        idleUntil(list, 13);
        assertEquals(12, list.getChildCount());
    }
}
