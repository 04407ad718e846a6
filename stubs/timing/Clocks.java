// Stand-in for ExoPlayer's Clock: DEFAULT is the system clock.
package timing;

public class Clocks {
    public static final Clocks DEFAULT = new Clocks();
}
