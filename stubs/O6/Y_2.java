// Stand-in for the ExoPlayer class (R8 name O6.Y_2) whose field b is released when its loader is released.
package O6;

public class Y_2 {
    public Releasable b;

    public interface Releasable {
        void release();
    }
}
