// Stand-in for the Amplitude SDK's ConfigManager under an app name: the shared instance and its base URL; refresh keeps the zone asked for (no config is fetched).
package app.analytics;

public class EndpointConfig {
    /**
     * A mutable static shared by the whole process; it is null until something assigns it.
     */
    public static EndpointConfig instance;

    public final int kind;
    public String baseUrl;
    public String serverZone;

    public EndpointConfig(int kind) {
        this.kind = kind;
    }

    /**
     * Only the zone is recorded; baseUrl stays as it was and the callback is not called.
     */
    public void refresh(ConfigCallback callback, String serverZone) {
        this.serverZone = serverZone;
    }
}
