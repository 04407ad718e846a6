// Stand-in for react-native-webrtc's DataChannelWrapper under its obfuscated name: a data channel with its peer
// connection id and react tag; a(state) names a channel state for JS.
package com.oney.WebRTCModule;

import org.webrtc.DataChannel;

import java.util.Locale;

/**
 * No observer callbacks here, so state changes and messages go nowhere; the library forwards them
 * to JS.
 */
public class g_2 implements DataChannel.Observer {
    private final WebRTCModule module;
    private final int pcId;
    private final String reactTag;
    private final DataChannel dataChannel;

    public g_2(WebRTCModule module, int pcId, String reactTag, DataChannel dataChannel) {
        this.module = module;
        this.pcId = pcId;
        this.reactTag = reactTag;
        this.dataChannel = dataChannel;
    }

    public static String a(DataChannel.State state) {
        return state == null ? null : state.name().toLowerCase(Locale.US);
    }
}
