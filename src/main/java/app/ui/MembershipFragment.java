/*
 * Shows a web page named by a string resource and saves the files it offers into the public
 * Downloads folder. onCreateView turns on JavaScript and DOM storage, ties the progress bar to the
 * page's load progress and gives the web view a download listener that holds this fragment. Only
 * then does it load the page. handleDownload chooses between downloading at once and a storage
 * permission check through Dexter; downloadFile does the DownloadManager enqueue.
 */
package app.ui;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dorrebex.aima.R;
import com.dorrebex.aima.databinding.FragmentMembershipBinding;
import com.karumi.dexter.Dexter;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * The membership tab (bottom-bar ordinal 1): the membership web page, whose file links download
 * through the system DownloadManager.
 */
public class MembershipFragment extends Fragment {
    public FragmentMembershipBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMembershipBinding.inflate(inflater, container, false);
        ((SmoothBottomBar) getActivity().findViewById(R.id.smoothBottomBar)).setItemActiveIndex(1);

        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the bar for good: nothing here makes it visible again on a later page.
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 and is passed through unscaled.
                binding.progressBar.setProgress(newProgress);
            }
        });
        webView.setDownloadListener(new FileDownloadListener(this));
        // Loaded last, so the clients and download listener set above already apply to the first
        // page.
        webView.loadUrl(inflater.getContext().getString(R.string.membership_url));
        return binding.root;
    }

    // From Android 10 on the Downloads folder needs no permission; before, it asks for it first.
    public static void handleDownload(MembershipFragment fragment, String url) {
        // Static and given the fragment explicitly; a detached fragment gets no download and no
        // prompt.
        if (fragment.getActivity() == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fragment.downloadFile(url);
            return;
        }
        // The check's result goes to StoragePermissionListener, which holds the fragment and url
        // for the follow-up.
        Dexter.withContext(fragment.getActivity())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new StoragePermissionListener(fragment, url))
                .check();
    }

    // Saves the file at url into the public Downloads folder, with a notification when done.
    public void downloadFile(String url) {
        Context context = getActivity();
        // Checked again here because the permission answer can come after the fragment has left
        // its activity.
        if (context == null) {
            return;
        }
        try {
            // With no Content-Disposition or MIME type the name comes from the URL path, e.g. a
            // path ending in /files/report.pdf gives report.pdf.
            String fileName = URLUtil.guessFileName(url, null, null);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(fileName);
            request.setDescription("Downloading file...");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The same guessed name titles the notification and names the file in Downloads.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
            // The toast means queued, not finished; completion is shown by the system notification
            // set above.
            Toast.makeText(context, "Downloading " + fileName, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Reached e.g. when the URL scheme is not http or https, which DownloadManager.Request
            // rejects; the message is shown to the user.
            Toast.makeText(context, "Download failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
