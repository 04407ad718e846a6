// Stand-in for Firebase Analytics (obfuscated measurement, Z7.Logger): the measurement logger; each channel (error g, info y, C, D, verbose E) writes to android.util.Log.
package Z7;

import android.util.Log;

public final class Logger {
    public static final Logger INSTANCE = new Logger();

    public final Channel g = new Channel(Log.ERROR);
    public final Channel y = new Channel(Log.INFO);
    public final Channel C = new Channel(Log.DEBUG);
    public final Channel D = new Channel(Log.DEBUG);
    public final Channel E = new Channel(Log.VERBOSE);

    private Logger() {
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void a(String message) {
            Log.println(priority, "FA", message);
        }

        public void b(String message, Object arg) {
            Log.println(priority, "FA", message + ": " + arg);
        }

        public void c(String message, Object arg1, Object arg2) {
            Log.println(priority, "FA", message + ": " + arg1 + ", " + arg2);
        }

        public void d(String message, Object arg1, Object arg2, Object arg3) {
            Log.println(priority, "FA", message + ": " + arg1 + ", " + arg2 + ", " + arg3);
        }
    }
}
