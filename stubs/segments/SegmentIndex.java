// Stand-in for ExoPlayer's DashSegmentIndex, with the names the app's implementation uses.
package segments;

import source.UriRange;

public interface SegmentIndex {
    long firstIndex();

    long firstAvailableIndex(long periodDuration, long now);

    long indexAt(long time, long periodDuration);

    long startTime(long index);

    long duration(long index, long periodDuration);

    UriRange rangeAt(long index);

    long count(long periodDuration);

    long availableCount(long periodDuration, long now);

    long nextAvailableTime(long periodDuration, long now);

    boolean isExplicit();
}
