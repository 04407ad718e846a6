// Stand-in for the exit callback android-youtube-player hands to a FullscreenListener (type only).
package fullscreen;

public interface FullscreenExitListener {
}
