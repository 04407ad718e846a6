// Stand-in for the Amplitude Android SDK's client under an app name: its settings and the state its initialization fills in; values are kept in its in-memory database.
package app.analytics;

import android.content.Context;

import app.dispatch.ActionHandler;
import app.dispatch2.DeviceInfo;
import app.identity.IdentityListener;

import java.util.UUID;

import okhttp3.Call;

public class AnalyticsClient {
    public static final AnalyticsLog LOGGER = new AnalyticsLog();

    public boolean initialized;
    public boolean useDynamicConfig;
    public boolean locationListening = true;
    public boolean optOut;
    public Call.Factory callFactory;
    public String serverZone = "US";
    public Context context;
    public final TrackingOptions trackingOptions = new TrackingOptions();
    public DeviceInfo deviceInfo;
    public String deviceId;
    public String userId;
    public String apiKey;
    /**
     * dbHelper is both the value store and the lock: initializeDeviceId and getLongValue
     * synchronize on it, the same monitor its synchronized methods use.
     */
    public AnalyticsDatabase dbHelper = new AnalyticsDatabase();
    public UploadScheduler uploadScheduler;
    public int uploadPolicy;
    public long uploadInterval;
    public long previousSessionId = -1L;
    public long sessionId = -1L;
    public long sequenceNumber;
    public long lastEventId = -1L;
    public long lastIdentifyId = -1L;
    public long lastEventTime = -1L;
    public final IdentityBridge identityBridge = new IdentityBridge();

    /** The stored device id, or a new random one that is stored for next time. */
    public String initializeDeviceId() {
        // Holding that lock across the read and the write means two threads cannot each find no id
        // and store different ones.
        synchronized (dbHelper) {
            Object stored = dbHelper.getValue("store", "device_id");
            // A stored value that is not a String, or is empty, counts as missing and is replaced
            // by a new id.
            if (stored instanceof String && !((String) stored).isEmpty()) {
                return (String) stored;
            }
            String id = UUID.randomUUID().toString();
            // This writes into the "store" table, the one read above, so the next call returns
            // this id.
            dbHelper.insertOrReplaceKeyValue("device_id", id);
            return id;
        }
    }

    public long getLongValue(String key, long defaultValue) {
        Object value;
        synchronized (dbHelper) {
            value = dbHelper.getValue("long_store", key);
        }
        // A missing key or a value of another type gives defaultValue: a stored Integer 5 is not a
        // Long, so 5 is not returned.
        return value instanceof Long ? (Long) value : defaultValue;
    }

    // The identity store's side: actions queued before initialization, and who hears a new identity.
    public static final class IdentityBridge {
        public final ActionHandler actionHandler = new ActionHandler(0);
        public IdentityListener identityListener;
    }
}
