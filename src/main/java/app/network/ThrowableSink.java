/*
 * Implementations build a CodecSession from the config and signal failure with IOException.
 */
package app.network;

import java.io.IOException;

/**
 * Opens a media codec for a configuration.
 */
public interface ThrowableSink {
    CodecSession openCodec(CodecConfig config) throws IOException;
}
