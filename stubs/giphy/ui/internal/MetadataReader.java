// Stand-in for emoji2's MetadataListReader (R8 moved it into this package): the font's emoji metadata is not parsed
// here, so the metadata list handed to EmojiMetadata is the font data itself.
package giphy.ui.internal;

import java.nio.ByteBuffer;

public final class MetadataReader {
    public static Object read(ByteBuffer buffer) {
        return buffer.duplicate();
    }
}
