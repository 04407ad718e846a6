package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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

/** The image viewer's download: asks for storage first, then hands the image to the DownloadManager. */
@RunWith(RobolectricTestRunner.class)
public class ImageShowTest {

    @Test
    public void downloadAsksForStorageThenDownloadsTheImage() {
        String url = "http://127.0.0.1/uploads/post-river.png";
        ImageShow show = Robolectric.buildActivity(ImageShow.class, new Intent().putExtra("image", url)).setup().get();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) show.getSystemService(Context.DOWNLOAD_SERVICE));

        show.binding.downloadButton.performClick();
        assertEquals(0, downloads.getRequestCount());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(show).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(show.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        show.binding.downloadButton.performClick();
        assertEquals(1, downloads.getRequestCount());
        assertEquals(Uri.parse(url), shadowOf(downloads.getRequest(0)).getUri());
        assertEquals("Download started...", ShadowToast.getTextOfLatestToast());
    }
}
