// Stand-in for the Amplitude SDK's DeviceInfo under an app name: the context and what may be collected; prefetch has nothing to collect here.
package app.dispatch2;

import android.content.Context;

/**
 * Holds plain mutable fields that callers set and read directly; nothing here checks their values.
 */
public class DeviceInfo {
    public boolean locationListening;
    public Context context;
    public boolean trackAdid;

    public void prefetch() {
    }
}
