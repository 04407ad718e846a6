// Stand-in for the Amplitude SDK's dynamic-config callback under an app name: the client the config is for.
package app.analytics;

/**
 * A plain holder: the client is final, so each callback stays tied to one client.
 */
public class ConfigCallback {
    public final AnalyticsClient client;

    public ConfigCallback(AnalyticsClient client) {
        this.client = client;
    }
}
