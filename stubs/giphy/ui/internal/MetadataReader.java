// Stand-in for emoji2's MetadataListReader (R8 moved it into this package): finds the emoji metadata ("Emji" entry of the font's OpenType "meta" table) and answers it as a read-only buffer.
package giphy.ui.internal;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataReader {
    private static final int META_TAG = 0x6D657461;
    private static final int EMJI_TAG = 0x456D6A69;

    private MetadataReader() {
    }

    public static ByteBuffer read(ByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        buffer.position(4);
        int tableCount = buffer.getShort() & 0xFFFF;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        buffer.position(12);
        long metaOffset = -1;
        for (int i = 0; i < tableCount; i++) {
            int tag = buffer.getInt();
            buffer.getInt();
            long offset = buffer.getInt() & 0xFFFFFFFFL;
            buffer.getInt();
            if (tag == META_TAG) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset < 0) {
            throw new IOException("Cannot read metadata.");
        }
        buffer.position((int) metaOffset + 12);
        long mapCount = buffer.getInt() & 0xFFFFFFFFL;
        for (long i = 0; i < mapCount; i++) {
            int tag = buffer.getInt();
            long dataOffset = buffer.getInt() & 0xFFFFFFFFL;
            long dataLength = buffer.getInt() & 0xFFFFFFFFL;
            if (tag == EMJI_TAG) {
                buffer.position((int) (metaOffset + dataOffset));
                ByteBuffer data = buffer.slice().order(ByteOrder.LITTLE_ENDIAN);
                data.limit((int) dataLength);
                return data.asReadOnlyBuffer();
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
