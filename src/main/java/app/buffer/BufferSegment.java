// Stand-in for Okio's Segment: bytes data[pos..limit) of a buffer, linked in a ring through next.
package app.buffer;

public class BufferSegment {
    public byte[] data;
    public int pos;
    public int limit;
    /**
     * A lone segment's next may point back to itself or be null; BufferSource treats both as the
     * end.
     */
    public BufferSegment next;
}
