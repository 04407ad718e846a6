/*
 * Handles taps on the single-image screen. Action 0 closes the screen, and any other action
 * downloads the image at the screen's imageUrl through the system DownloadManager, using the
 * context held by the screen's ImageDownloader. Below Android 10 the storage permission is checked
 * first; when it is missing, this tap only requests the permission and queues no download. Any
 * error while building or queuing the request is shown in a long toast instead of propagating.
 */
package app.listeners;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dorrebex.aima.Activities.ImageShow;

import app.download.ImageDownloader;

public final class ImageShowClickListener implements View.OnClickListener {

    public final ImageShow imageShow;
    public final int action;

    public ImageShowClickListener(ImageShow imageShow, int action) {
        this.action = action;
        this.imageShow = imageShow;
    }

    @Override
    public void onClick(View v) {
        ImageShow show = imageShow;
        String imageUrl;
        switch (action) {
            case 0:
                show.finish();
                break;
            default:
                ImageDownloader download = show.downloader;
                imageUrl = show.imageUrl;
                Context context = download.context;
                // From API 29 the DownloadManager saves into the public Downloads folder without
                // the storage permission, which is no longer granted there.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // The downloader's context must be an Activity, because the permission request
                    // needs one; any other Context makes this cast throw ClassCastException.
                    Activity activity = (Activity) context;
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Toast.makeText(context, "Storage permission is required to download images.", Toast.LENGTH_SHORT).show();
                    }
                    // The activity receives the user's answer in its permission result callback
                    // under request code 100.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                } else {
                    try {
                        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                        if (downloadManager == null) {
                            // Throwing here sends a missing service through the same catch block,
                            // so it is reported with the same error toast as a bad URL or a failed
                            // destination setup.
                            throw new Exception("Download Manager not available.");
                        }
                        Uri uri = Uri.parse(imageUrl);
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setTitle("Downloading downloaded_image.jpg");
                        request.setDescription("Please wait...");
                        // The notification stays visible while the download runs and after it
                        // completes.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // Every download is saved under the same fixed file name in the public
                        // Downloads folder, whatever the image URL is.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "downloaded_image.jpg");
                        request.setAllowedOverMetered(true);
                        request.setAllowedOverRoaming(true);
                        downloadManager.enqueue(request);
                        Toast.makeText(context, "Download started...", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(context, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
        }
    }
}
