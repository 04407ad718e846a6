/*
 * When the WebView reports a download, shows the URL in a short toast on the fragment's activity
 * and then passes the fragment and URL to MembershipFragment.handleDownload.
 */
package app.ui;

import android.webkit.DownloadListener;
import android.widget.Toast;

public final class FileDownloadListener implements DownloadListener {
        public final MembershipFragment fragment;

        public FileDownloadListener(MembershipFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            Toast.makeText(fragment.getActivity(), url, Toast.LENGTH_SHORT).show();
            MembershipFragment.handleDownload(fragment, url);
        }
}
