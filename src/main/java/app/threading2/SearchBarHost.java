// Stand-in for react-native-webrtc's createStream callback under an app name (kind 24, the screen-share stream): the getUserMedia object it answers for.
package app.threading2;

import com.oney.WebRTCModule.k_2;

public class SearchBarHost {
    public final k_2 userMedia;
    public final int kind;

    /**
     * Both fields are final and set only here, so a host keeps the same media object and kind for
     * its whole lifetime.
     */
    public SearchBarHost(k_2 userMedia, int kind) {
        this.userMedia = userMedia;
        this.kind = kind;
    }
}
