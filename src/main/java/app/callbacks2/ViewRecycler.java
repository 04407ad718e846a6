/*
 * Keeps the InputContentInfo typed as Object and casts it back in requestPermission, which asks
 * the platform for temporary read access to the content's URI.
 */
package app.callbacks2;

import android.view.inputmethod.InputContentInfo;

/**
 * Content an input method commits (ContentCommitConnection): the platform InputContentInfo, and
 * the request for read access to its URI.
 */
public final class ViewRecycler {
    public final Object contentInfo;

    public ViewRecycler(InputContentInfo contentInfo) {
        this.contentInfo = contentInfo;
    }

    public void requestPermission() {
        ((InputContentInfo) contentInfo).requestPermission();
    }
}
