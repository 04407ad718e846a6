// Stand-in for ExoPlayer's SntpClient state: no time server is asked, so the device clock is taken as right.
package timing;

import java.io.IOException;

public final class NetworkTime {
    public static final Object loaderLock = new Object();
    public static final Object valueLock = new Object();
    public static boolean initialized;
    public static long timeOffset;

    public static long loadTimeOffset() throws IOException {
        // Always 0 with no server asked, whereas ExoPlayer's SntpClient queries a time server.
        return 0;
    }
}
