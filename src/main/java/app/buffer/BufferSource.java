// Stand-in for Okio's Buffer: a ring of segments starting at head; reads consume from the front.
package app.buffer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

public class BufferSource {
    public BufferSegment head;

    public byte peekByte(long index) {
        BufferSegment s = head;
        long offset = index;
        // Subtracts each segment's readable length until the offset falls inside one: with
        // segments of 3 and 5 bytes, index 4 passes the first and reads offset 1 of the second.
        while (s != null && offset >= s.limit - s.pos) {
            offset -= s.limit - s.pos;
            // Returning to head ends the walk instead of circling the ring.
            s = s.next == head ? null : s.next;
        }
        // A negative index never enters the loop, so the index check catches it; one at or past
        // the end leaves s null.
        if (index < 0 || s == null) {
            throw new IndexOutOfBoundsException("index " + index);
        }
        return s.data[s.pos + (int) offset];
    }

    public String readString(long byteCount, Charset charset) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (long i = 0; i < byteCount; i++) {
            out.write(peekByte(i));
        }
        // Skipping comes after all peeks, so a byteCount larger than the buffer throws before any
        // byte is consumed.
        skip(byteCount);
        return new String(out.toByteArray(), charset);
    }

    public void skip(long byteCount) {
        long remaining = byteCount;
        while (remaining > 0) {
            if (head == null) {
                throw new IllegalStateException("end of buffer");
            }
            int n = (int) Math.min(remaining, head.limit - head.pos);
            head.pos += n;
            remaining -= n;
            if (head.pos == head.limit) {
                BufferSegment done = head;
                if (done.next == null || done.next == done) {
                    head = null;
                } else {
                    BufferSegment prev = done;
                    // Walks the ring to the segment before the finished one so it can be linked
                    // past it.
                    while (prev.next != done) {
                        prev = prev.next;
                    }
                    prev.next = done.next;
                    head = done.next;
                }
            }
        }
    }
}
