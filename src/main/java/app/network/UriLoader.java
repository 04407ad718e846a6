/*
 * Subclasses supply loadUri; the public loading flag is plain state that this class never sets
 * itself.
 */
package app.network;

import android.net.Uri;

/**
 * Loads a Uri; loading says whether a load is under way (DispatchTask kind 8 clears it first).
 */
public abstract class UriLoader {
    public boolean loading;

    public abstract void loadUri(Uri uri);
}
