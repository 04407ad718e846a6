// Stand-in for androidx.core ContentInfoCompat: wraps its implementation.
package compat;

import contentimpl.PlatformContentInfo;

public class ContentInfoHolder {
    public final PlatformContentInfo compat;

    public ContentInfoHolder(PlatformContentInfo compat) {
        this.compat = compat;
    }
}
