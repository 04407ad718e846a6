// Stand-in for react-native-webrtc's screen capture controller under its obfuscated name: the activity, the
// capture size and the media projection permission result.
package com.oney.WebRTCModule;

import android.app.Activity;
import android.content.Intent;

public class s_2 {
    public final Activity activity;
    public final int width;
    public final int height;
    public final Intent permissionData;

    public s_2(Activity activity, int width, int height, Intent permissionData) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.permissionData = permissionData;
    }
}
