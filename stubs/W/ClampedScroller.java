// Stand-in for androidx AutoScrollHelper's scroller (R8 name unknown): start time e, last delta time f, stop time g (-1 while running), value at stop h, ramp-down time i, velocity d; a(t) goes from 0 to 0.5 while ramping up and on to 1 after the stop, so 4a(1-a) is the speed factor.
package W;

public class ClampedScroller {
    private static final int RAMP_UP_MILLIS = 500;

    public long e = Long.MIN_VALUE;
    public long f;
    public long g = -1;
    public float h;
    public int i = RAMP_UP_MILLIS;
    public float d;

    public float a(long now) {
        if (now < e) {
            return 0f;
        }
        if (g < 0 || now < g) {
            // Ramps up over a fixed 500 ms, while androidx reads the duration configured on the
            // scroller.
            return 0.5f * Math.min(1f, (now - e) / (float) RAMP_UP_MILLIS);
        }
        float down = i <= 0 ? 1f : Math.min(1f, (now - g) / (float) i);
        return h + (1f - h) * down;
    }
}
