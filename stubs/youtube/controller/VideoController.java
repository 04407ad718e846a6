// Stand-in for android-youtube-player's YouTubePlayerBridge: the owner that receives the page's callbacks.
package youtube.controller;

public class VideoController {
    public Object player;
}
