// Stand-in for an analytics event: its type and time (ms).
package events;

public class AnalyticsEvent {
    public int type;
    public long timestamp;
}
