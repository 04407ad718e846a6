// Stand-in for ExoPlayer's Loader.Callback under its R8 name j7.K_2.
package j7;

import C6.f_2;
import java.io.IOException;

public interface K_2<T extends M_2> {
    // onLoadCanceled
    void h(T loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    // onLoadCompleted
    void i(T loadable, long elapsedRealtimeMs, long loadDurationMs);

    // onLoadError: tells the loader whether and when to retry
    f_2 j(T loadable, IOException error, int errorCount);
}
