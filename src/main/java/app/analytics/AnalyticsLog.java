// Stand-in for the Amplitude SDK's log (AmplitudeLog) under an app name: messages go to android.util.Log.
package app.analytics;

import android.util.Log;

public class AnalyticsLog {
    public void log(String tag, String message) {
        // Every message is logged at error priority under the caller's tag, whatever it says.
        Log.e(tag, message);
    }
}
