// Stand-in for the Amplitude SDK's upload scheduler under an app name: what it would upload from and how often; nothing is uploaded.
package app.analytics;

public class UploadScheduler {
    public final AnalyticsDatabase database;
    /**
     * uploadPolicy and uploadInterval are copied as primitives at construction, so later changes
     * to the client's fields of the same names never reach an existing scheduler.
     */
    public final int uploadPolicy;
    public final long uploadInterval;
    public final AnalyticsClient client;

    public UploadScheduler(AnalyticsDatabase database, int uploadPolicy, long uploadInterval, AnalyticsClient client) {
        this.database = database;
        this.uploadPolicy = uploadPolicy;
        this.uploadInterval = uploadInterval;
        this.client = client;
    }
}
