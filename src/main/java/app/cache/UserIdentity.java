// Stand-in for the Amplitude identity (user id, device id, user properties) under an app name.
package app.cache;

import java.util.HashMap;

public class UserIdentity {
    public final String userId;
    public final String deviceId;
    /**
     * Final, but the HashMap is kept by reference, not copied, so later changes by whoever passed
     * it in show here.
     */
    public final HashMap<String, Object> userProperties;

    public UserIdentity(String userId, String deviceId, HashMap<String, Object> userProperties) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.userProperties = userProperties;
    }
}
