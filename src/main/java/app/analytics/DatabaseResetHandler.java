// Stand-in for the Amplitude SDK's database reset listener under an app name: the client and the instance it belongs to.
package app.analytics;

/**
 * AnalyticsDatabase.resetListener has this type; both client references are final and set only by
 * the constructor, and the class adds no behaviour.
 */
public class DatabaseResetHandler {
    public final AnalyticsClient client;
    public final AnalyticsClient instance;

    public DatabaseResetHandler(AnalyticsClient client, AnalyticsClient instance) {
        this.client = client;
        this.instance = instance;
    }
}
