// Stand-in for the Timber logger the Giphy UI SDK logs through.
package logging;

import android.util.Log;

public final class LogHolder {
    public static final LogHolder logger = new LogHolder();

    private LogHolder() {
    }

    public void d(String message) {
        Log.d("Giphy", message);
    }
}
