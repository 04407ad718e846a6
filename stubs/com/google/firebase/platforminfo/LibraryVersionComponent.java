// Stand-in for Firebase platform info: LibraryVersionComponent's extractor of a library version from a context.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
