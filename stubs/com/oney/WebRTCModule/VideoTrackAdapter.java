// Stand-in for react-native-webrtc's VideoTrackAdapter: the mute/unmute watchers by track id (adapters) and the
// timer they run on.
package com.oney.WebRTCModule;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class VideoTrackAdapter {
    /**
     * Nothing here fills this map; the library's addAdapter and removeAdapter do.
     */
    public final Map<String, Object> adapters = new HashMap<>();
    public final Timer timer = new Timer("VideoTrackMutedTimer", true);
}
