// Stand-in for react-native-webrtc's screen-share permission callback under an app name: the getUserMedia object (com.oney.WebRTCModule.k_2) it works for.
package app.screenshare;

/**
 * Keeps one untyped reference to the object it acts for; callers must cast it.
 */
public class ScreenShareController {
    public Object userMedia;
}
