package com.dorrebex.aima.HomeBottomBar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Activities.VideoShow;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.R;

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
 * The videos screen pages through the server's videos, newest first, as the list is scrolled to its end; a video
 * opens in the player screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AimaVideosTest {

    private ApiServer server;
    private Path seed;

    @Before
    public void startServer() throws Exception {
        // Twelve videos: one full page of ten and a second page of two.
        StringBuilder videos = new StringBuilder("{\"videos\":[");
        for (int i = 1; i <= 12; i++) {
            videos.append(i > 1 ? "," : "").append("{\"videoId\":\"v").append(i).append("\",\"youTubeId\":\"yt-").append(i)
                    .append("\",\"caption\":\"Video ").append(i).append("\",\"status\":\"Approved\",\"time\":").append(1717200000000L + i).append('}');
        }
        seed = Files.createTempFile("videos", ".json");
        Files.write(seed, videos.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(ApiServer.SEED_SETTING, seed.toString());
        server = ApiServer.start(0);
        System.clearProperty(ApiServer.SEED_SETTING);
        System.setProperty(RetrofitClient.URL_SETTING, server.baseUrl());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty(RetrofitClient.URL_SETTING);
        Files.deleteIfExists(seed);
    }

    // The progress bar shows while a page is on its way.
    private static void waitForPage(AimaVideos screen) throws InterruptedException {
        for (int i = 0; i < 100 && screen.binding.progressBar.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pagesThroughVideosAndOpensOne() throws Exception {
        AimaVideos screen = Robolectric.buildActivity(AimaVideos.class).setup().get();
        RecyclerView list = screen.binding.videosList;
        waitForPage(screen);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Video 12", ((TextView) list.getChildAt(0).findViewById(R.id.videoCaption)).getText().toString());

        list.scrollBy(0, 100000);
        waitForPage(screen);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("Video 1", ((TextView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.videoCaption)).getText().toString());
        // Past the last page nothing more comes.
        list.scrollBy(0, 100000);
        waitForPage(screen);
        assertEquals(12, list.getAdapter().getItemCount());

        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.videoFrame).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoShow.class.getName(), opened.getComponent().getClassName());
        VideoShow show = Robolectric.buildActivity(VideoShow.class, opened).setup().get();
        assertEquals("Video 1", show.binding.captionText.getText().toString());
    }
}
