// Stand-in for Okio's SegmentedByteString: segments hold the bytes, directory the running end offset of each segment.
package app.buffer;

public class SegmentBuffer {
    public final byte[][] segments;
    public final int[] directory;

    public SegmentBuffer(byte[][] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }
}
