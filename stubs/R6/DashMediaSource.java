// Stand-in for ExoPlayer's DashMediaSource as R6.d_2 holds it: v(boolean) is the obfuscated processManifest.
package R6;

public class DashMediaSource {
    public void v(boolean scheduleRefresh) {
    }
}
