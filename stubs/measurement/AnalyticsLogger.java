// Stand-in for Firebase Analytics (renamed measurement internals): AnalyticsLogger, logs an event (plain stand-in: to android.util.Log, nothing is sent).
package measurement;

import android.os.Bundle;
import android.util.Log;

public class AnalyticsLogger {
    public void logEventInternal(String origin, String name, Bundle params, boolean fromClient, boolean checkConsent,
                                 long timestampMillis) {
        Log.v("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
    }
}
