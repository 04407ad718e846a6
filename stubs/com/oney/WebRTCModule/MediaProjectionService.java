// Stand-in for react-native-webrtc's MediaProjectionService: the foreground service kept during a screen share.
package com.oney.WebRTCModule;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * This stub has no onStartCommand, so no foreground notification is shown, unlike the library's
 * service.
 */
public class MediaProjectionService extends Service {
    public static int a;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
