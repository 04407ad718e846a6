// Stand-in for react-native-webrtc's video track mute/unmute watcher under its obfuscated name: a the scheduled
// check, b once disposed.
package com.oney.WebRTCModule;

import org.webrtc.VideoSink;

import java.util.TimerTask;

public class z_2 implements VideoSink {
    private final VideoTrackAdapter adapter;
    private final String trackId;
    public TimerTask a;
    public boolean b;

    public z_2(VideoTrackAdapter adapter, String trackId) {
        this.adapter = adapter;
        this.trackId = trackId;
    }
}
