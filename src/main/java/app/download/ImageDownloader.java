/*
 * Keeps one final context, set once by the constructor, for the image viewer's download steps to
 * use.
 */
package app.download;

import android.content.Context;

/**
 * The image viewer's downloader: context is the screen that asks for the storage permission and
 * starts the download (ImageShowClickListener).
 */
public final class ImageDownloader {
    public final Context context;

    public ImageDownloader(Context context) {
        this.context = context;
    }
}
