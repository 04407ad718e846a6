// Stand-in for Firebase Analytics (renamed measurement internals): SessionController, the session state (prefs), logger and event log of measurement, kept in memory.
package measurement;

import android.os.Bundle;
import android.util.Log;

public class SessionController {
    /** Sessions end after 30 minutes without activity, Analytics' documented default. */
    private static final long SESSION_TIMEOUT_MILLIS = 30L * 60L * 1000L;

    public Object service;
    private final Prefs prefs = new Prefs();
    private final Logger logger = new Logger();
    private final Events events = new Events();

    /**
     * Empty here; Firebase Analytics throws IllegalStateException when this is called off its
     * worker thread.
     */
    public void checkOnWorkerThread() {
    }

    /**
     * Empty here; Firebase Analytics throws IllegalStateException when used before initialization.
     */
    public void checkInitialized() {
    }

    public Prefs prefs() {
        return prefs;
    }

    public Logger logger() {
        return logger;
    }

    public Events events() {
        return events;
    }

    public static final class Prefs {
        public final BooleanPref startNewSession = new BooleanPref();
        public final LongPref lastActivityTime = new LongPref();
        public final LongPref sessionId = new LongPref();
        public final StringPref referrer = new StringPref();

        /**
         * The timeout is fixed here; Analytics lets apps change it with setSessionTimeoutDuration.
         */
        public boolean isSessionExpired(long timeMillis) {
            return timeMillis - lastActivityTime.value > SESSION_TIMEOUT_MILLIS;
        }
    }

    public static final class BooleanPref {
        private boolean value;

        public boolean get() {
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }

    public static final class LongPref {
        private long value;

        public void set(long value) {
            this.value = value;
        }
    }

    public static final class StringPref {
        private String value;

        public String get() {
            return value;
        }
    }

    public static final class Logger {
        public final Channel verbose = new Channel();
    }

    public static final class Channel {
        public void log(String message) {
            Log.v("FA", message);
        }

        public void logValue(String message, long value) {
            Log.v("FA", message + ": " + value);
        }
    }

    public static final class Events {
        public void setUserProperty(long timestampMillis, long value, String origin, String name) {
            Log.v("FA", "Setting user property: " + name + " = " + value);
        }

        public void logEvent(String origin, String name, Bundle params, long timestampMillis) {
            Log.v("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
        }
    }
}
