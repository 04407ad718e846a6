// Stand-in for React Native ImageStoreManager: reading an image as base64 is not available, so the call does
// nothing.
package com.facebook.react.modules.camera;

import com.facebook.react.bridge.Callback;

public class ImageStoreManager {
    public static void a(ImageStoreManager manager, String uri, Callback success, Callback error) {
    }
}
