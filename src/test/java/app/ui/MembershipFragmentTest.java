/*
 * Shows that the membership fragment's web view hands a file link to the system DownloadManager
 * and tells the user with a toast. The fragment is added to a running MainActivity, and the
 * download listener set on its web view is called the way a page link would call it.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.a_2;

import com.dorrebex.aima.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import testing.SignedIn;

/**
 * A file link on the membership page is handed to the system DownloadManager.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipFragmentTest {

    @Rule public final SignedIn user = new SignedIn();

    @Test
    public void fileLinkOnThePageIsDownloaded() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new fragment is built here rather than reached through the app's navigation.
        MembershipFragment membership = new MembershipFragment();
        new a_2(activity.getSupportFragmentManager()).j(membership).e(false);

        String url = "http://127.0.0.1/files/card.pdf";
        // onDownloadStart takes the URL, user agent, content disposition, MIME type and length;
        // here the disposition is null and the length 10.
        shadowOf(membership.binding.webView).getDownloadListener()
                .onDownloadStart(url, "test", null, "application/pdf", 10);

        ShadowDownloadManager downloads =
                shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one request is queued, which shows a single link causes a single download.
        assertEquals(1, downloads.getRequestCount());
        assertEquals(Uri.parse(url), shadowOf(downloads.getRequest(0)).getUri());
        // The toast names card.pdf, the URL's last path segment.
        assertEquals("Downloading card.pdf", ShadowToast.getTextOfLatestToast());
    }
}
