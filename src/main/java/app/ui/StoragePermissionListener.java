/*
 * Dexter callback for a single permission request tied to one download URL. When the permission is
 * granted, it calls the fragment's downloadFile with that URL. When it is denied, it hands the
 * fragment and URL to MembershipFragment.handleDownload, the same entry that FileDownloadListener
 * uses.
 */
package app.ui;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class StoragePermissionListener implements PermissionListener {
        public final MembershipFragment fragment;
        public final String url;

        public StoragePermissionListener(MembershipFragment fragment, String url) {
            this.fragment = fragment;
            this.url = url;
        }

        @Override
        public final void onPermissionGranted(PermissionGrantedResponse response) {
            this.fragment.downloadFile(this.url);
        }

        @Override
        public final void onPermissionDenied(PermissionDeniedResponse response) {
            MembershipFragment.handleDownload(this.fragment, this.url);
        }

        /**
         * Does nothing with the token, so no rationale is shown from here.
         */
        @Override
        public final void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                               PermissionToken token) {
        }
}
