// Stand-in for react-native-webrtc's mute check task under its obfuscated name. No frames arrive here, so the
// track's state never changes and the check has nothing to report.
package com.oney.WebRTCModule;

import java.util.TimerTask;

public class y_2 extends TimerTask {
    private final z_2 watcher;

    public y_2(z_2 watcher) {
        this.watcher = watcher;
    }

    @Override
    public void run() {
    }
}
