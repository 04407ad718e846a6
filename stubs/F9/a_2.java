// Stand-in for android-youtube-player's AbstractYouTubePlayerListener under its R8 name F9.a_2: c = onReady.
package F9;

public abstract class a_2 {
    public void c(E9.a_2 youTubePlayer) {
    }
}
