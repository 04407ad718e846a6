/*
 * Opens ImageShow with an image URL extra, clicks its download button, and uses Robolectric's
 * DownloadManager shadow to check that one request for exactly that URL was queued.
 */
package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The image viewer's download: hands the image to the DownloadManager; on this platform (API 29 and later) without
 * asking for the storage permission, which is no longer granted there.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageShowTest {

    @Test
    public void downloadHandsTheImageToTheDownloadManager() {
        String url = "http://127.0.0.1/uploads/post-river.png";
        ImageShow show = Robolectric.buildActivity(ImageShow.class, new Intent().putExtra("image", url)).setup().get();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) show.getSystemService(Context.DOWNLOAD_SERVICE));

        show.binding.downloadButton.performClick();
        // Null means the activity asked for no runtime permission before starting the download.
        assertNull(shadowOf(show).getLastRequestedPermission());
        // A count of exactly 1 shows that the click queued the download once.
        assertEquals(1, downloads.getRequestCount());
        assertEquals(Uri.parse(url), shadowOf(downloads.getRequest(0)).getUri());
        assertEquals("Download started...", ShadowToast.getTextOfLatestToast());
    }
}
