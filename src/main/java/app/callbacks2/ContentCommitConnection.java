/*
 * Wraps an input connection so content an input method commits, such as an image, is offered to
 * the host view before the wrapped connection handles it. On commitContent it wraps the
 * InputContentInfo, can request read permission on its URI and record the info in extras, then
 * builds a ClipData from the description and content URI. It passes the result to Z_2.k with the
 * view in host.target, and a null result counts as fully handled.
 */
package app.callbacks2;

import A1.d_2;

import app.holder2.KindHolder;

import app.threading2.UpdateTask;

import Q.Z_2;
import Q.c_2;
import Q.f_2;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {

    public final UpdateTask host;

    public ContentCommitConnection(InputConnection connection, UpdateTask host) {
        // Passing false makes the wrapper immutable, so its target connection cannot be swapped
        // later with setTarget.
        super(connection, false);
        this.host = host;
    }

    @Override
    public final boolean commitContent(InputContentInfo info, int flags, Bundle options) {

        KindHolder contentInfoHolder =
                info == null ? null : new KindHolder(new ViewRecycler(info), 12);
        UpdateTask host = this.host;
        host.getClass();
        Bundle extras;
        // the IME asked for read permission on the content URI
        if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((ViewRecycler) contentInfoHolder.payload).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request fails, the commit falls back to the wrapped connection
                // with the original, unmodified arguments.
                return super.commitContent(info, flags, options);
            }
            InputContentInfo inputContentInfo = (InputContentInfo) ((ViewRecycler) contentInfoHolder.payload).contentInfo;
            if (options == null) {
                extras = new Bundle();
            } else {
                // Copying options keeps the caller's Bundle free of the added extra.
                extras = new Bundle(options);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        } else {
            // Without the grant flag the caller's options pass through as given, which may be
            // null.
            extras = options;
        }
        ViewRecycler viewRecycler = (ViewRecycler) contentInfoHolder.payload;

        ClipData clipData = new ClipData(((InputContentInfo) viewRecycler.contentInfo).getDescription(), new ClipData.Item(((InputContentInfo) viewRecycler.contentInfo).getContentUri()));
        c_2 contentInfoCompat;
        // Both branches build a content payload from the same clipData and the same value 2; API
        // 31 and above use d_2, and older ones fill a Q.d_2 builder's fields directly.
        if (Build.VERSION.SDK_INT >= 31) {
            contentInfoCompat = new d_2(clipData, 2);
        } else {
            Q.d_2 builder = new Q.d_2();
            contentInfoCompat = builder;
            builder.b = clipData;
            builder.c = 2;
        }

        contentInfoCompat.l(((InputContentInfo) viewRecycler.contentInfo).getLinkUri());
        contentInfoCompat.f(extras);
        f_2 contentInfo = contentInfoCompat.a();


        View hostView = (View) host.target;
        f_2 remaining = Z_2.k(hostView, contentInfo);
        // A null remainder means nothing was left over, so the commit reports success without
        // reaching the wrapped connection.
        if (remaining == null) {
            return true;
        }

        // Any remainder sends the original arguments on to the wrapped connection.
        return super.commitContent(info, flags, options);
    }


}
