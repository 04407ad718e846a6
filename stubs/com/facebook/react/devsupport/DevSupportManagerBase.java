// Stand-in for React Native DevSupportManagerBase: developer tools are not available, so fetching a split
// bundle from the packager does nothing.
package com.facebook.react.devsupport;

import java.io.File;

public class DevSupportManagerBase {
    public interface CallbackWithBundleLoader {
    }

    public static void p(DevSupportManagerBase manager, String bundlePath, File bundleFile, CallbackWithBundleLoader callback) {
    }
}
