// Stand-in for ExoPlayer's TraceUtil: trace sections through android.os.Trace.
package app.media;

import android.os.Trace;

/**
 * Thin static wrappers over android.os.Trace; every begin must be matched by an end on the same
 * thread, since trace sections nest per thread.
 */
public final class TraceUtil {
    public static void begin(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void end() {
        Trace.endSection();
    }
}
