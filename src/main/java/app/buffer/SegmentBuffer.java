// Stand-in for Okio's SegmentedByteString: segments hold the bytes, directory the running end offset of each segment.
package app.buffer;

public class SegmentBuffer {
    public byte[][] segments;
    /**
     * With segments of 4 and 6 bytes, the offsets are 4 and 10.
     */
    public int[] directory;
}
