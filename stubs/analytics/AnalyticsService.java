// Stand-in for Firebase Analytics' service under a renamed package: its logger, one channel per level and origin; lines go to android.util.Log under "FA".
package analytics;

import android.util.Log;

public class AnalyticsService {
    private final Logger logger = new Logger();

    public Logger logger() {
        return logger;
    }

    public static final class Logger {
        public final Channel debug = new Channel(Log.DEBUG);
        public final Channel internalError = new Channel(Log.ERROR);
        public final Channel error = new Channel(Log.ERROR);
        public final Channel serviceError = new Channel(Log.ERROR);
        public final Channel internalWarning = new Channel(Log.WARN);
        public final Channel warning = new Channel(Log.WARN);
        public final Channel serviceWarning = new Channel(Log.WARN);
        public final Channel verbose = new Channel(Log.VERBOSE);
        public final Channel info = new Channel(Log.INFO);
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(String message, Object arg) {
            Log.println(priority, "FA", message + ": " + arg);
        }

        public void log(String message, Object arg1, Object arg2) {
            Log.println(priority, "FA", message + ": " + arg1 + ", " + arg2);
        }

        public void log(String message, Object arg1, Object arg2, Object arg3) {
            Log.println(priority, "FA", message + ": " + arg1 + ", " + arg2 + ", " + arg3);
        }
    }
}
