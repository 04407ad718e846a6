/*
 * Drives the videos screen under Robolectric against the local API server, which ApiServerRule
 * fills from the JSON that videos() builds, while SignedIn gives each test a signed-in user. Each
 * test moves the main looper along through waitForPage, which returns once the progress bar is
 * gone, and reads rows straight from the RecyclerView's laid-out children. Player state is read
 * through lastCall. The second test reaches the screen by tapping layoutFour in MainActivity
 * instead of starting it directly, and uses the rule's server handle to stop and restart the API
 * between scrolls.
 */
package com.dorrebex.aima.HomeBottomBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.await;
import static testing.MainLooper.idle;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Activities.VideoShow;
import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServerRule;
import testing.SignedIn;

/**
 * The videos screen pages through the server's videos, newest first, as the list is scrolled to its end; each row
 * shows its video cued, and a video opens in the player screen; a page that fails comes on a later scroll.
 */
@RunWith(RobolectricTestRunner.class)
public class AimaVideosTest {

    @Rule public final SignedIn user = new SignedIn();
    /**
     * Built in the field initializer, so videos() runs for every test instance; the rule writes
     * that text to a temporary seed file only while its server starts.
     */
    @Rule public final ApiServerRule api = new ApiServerRule(videos());

    // Twelve approved videos: one full page of ten and a second page of two; the newest, a thirteenth, is restricted.
    private static String videos() {
        StringBuilder videos = new StringBuilder("{\"videos\":[");
        for (int i = 1; i <= 13; i++) {
            // For i = 1 this appends {"videoId":"v1","youTubeId":"yt-1","caption":"Video
            // 1","status":"Approved","time":1717200000001}, and the comma goes only before later
            // entries; time grows with i, so v13 has the largest and v12 the largest among the
            // approved ones.
            videos.append(i > 1 ? "," : "").append("{\"videoId\":\"v").append(i).append("\",\"youTubeId\":\"yt-").append(i)
                    .append("\",\"caption\":\"Video ").append(i).append("\",\"status\":\"").append(i < 13 ? "Approved" : "Restricted")
                    .append("\",\"time\":").append(1717200000000L + i).append('}');
        }
        return videos.append("]}").toString();
    }

    // The progress bar shows while a page is on its way.
    private static void waitForPage(AimaVideos screen) throws InterruptedException {
        // await checks before it idles, so if the bar is already GONE this returns without running
        // the looper at all; it also gives up after 200 rounds without failing, leaving the
        // assertions that follow to catch a page that never came.
        await(() -> screen.binding.progressBar.getVisibility() == View.GONE);
    }

    // The last JavaScript call sent to the player's WebView.
    private static String lastCall(YouTubePlayerView player) {
        // Robolectric's WebView shadow records each URL loaded, and the player sends its calls as
        // javascript: URLs, so the record reads like javascript:cueVideo('yt-12',0.0).
        return shadowOf((WebView) ((ViewGroup) player.b).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void pagesThroughVideosAndOpensOne() throws Exception {
        AimaVideos screen = Robolectric.buildActivity(AimaVideos.class).setup().get();
        RecyclerView list = screen.binding.videosList;
        waitForPage(screen);
        assertEquals(10, list.getAdapter().getItemCount());
        // A full page of ten, whose row 0 is Video 12: newest first, with v13 left out although
        // its time is the largest.
        assertEquals("Video 12", ((TextView) list.getChildAt(0).findViewById(R.id.videoCaption)).getText().toString());
        idle(2);
        // cueVideo with 0.0 readies each row's video at its start; VideoShow below uses loadVideo
        // instead.
        assertEquals("javascript:cueVideo('yt-12',0.0)", lastCall(list.getChildAt(0).findViewById(R.id.playerView)));

        // A scroll far beyond the content lands at the list's end, which is what brings the next
        // page.
        list.scrollBy(0, 100000);
        waitForPage(screen);
        assertEquals(12, list.getAdapter().getItemCount());
        // 12 rows now: the second page added v2 and v1, so the last laid-out row is the oldest
        // video.
        assertEquals("Video 1", ((TextView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.videoCaption)).getText().toString());
        // Past the last page nothing more comes.
        list.scrollBy(0, 100000);
        waitForPage(screen);
        assertEquals(12, list.getAdapter().getItemCount());

        // Robolectric records started activities without launching them, so the Intent from
        // tapping the last row's frame is read back and VideoShow is built from it by hand.
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.videoFrame).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoShow.class.getName(), opened.getComponent().getClassName());
        VideoShow show = Robolectric.buildActivity(VideoShow.class, opened).setup().get();
        assertEquals("Video 1", show.binding.captionText.getText().toString());
        // The player loads the video from its start.
        idle(2);
        assertEquals("javascript:loadVideo('yt-1',0.0)", lastCall(show.binding.playerView));
    }

    @Test
    public void aPageThatFailsStopsTheSpinnerAndComesOnTheNextScroll() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layoutFour).performClick();
        // getNextStartedActivity returns and removes the Intent MainActivity sent for the
        // layoutFour tap, so the screen is built the way the app opens it.
        AimaVideos screen = Robolectric.buildActivity(AimaVideos.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.binding.videosList;
        waitForPage(screen);
        assertEquals(10, list.getAdapter().getItemCount());

        // The server is down when the list reaches its end: the failure is told and the spinner goes.
        api.server.stop();
        list.scrollBy(0, 100000);
        waitForPage(screen);
        // waitForPage already waited for GONE, so this holds only when the wait ended on that
        // condition and not on its 200-round limit.
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
        // ShadowToast keeps the latest toast shown; any toast passes, as its text is not checked.
        assertNotNull(ShadowToast.getLatestToast());

        // Back up, the next scroll to the end brings the next page.
        api.restart();
        // RecyclerView reports no scroll when nothing moves, so stepping up 100 px first lets the
        // next scrollBy really travel to the end.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        // The new page is seen only by the count reaching 12, so that count is awaited rather than
        // the spinner; the assertion after it fails if 200 rounds passed without it.
        await(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
