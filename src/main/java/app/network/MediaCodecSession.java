/*
 * Adapts a MediaCodec to CodecSession by holding it in a final field; nothing here configures,
 * starts or releases the codec.
 */
package app.network;

import android.media.MediaCodec;

/**
 * A started android.media.MediaCodec.
 */
public class MediaCodecSession implements CodecSession {
    public final MediaCodec codec;

    public MediaCodecSession(MediaCodec codec) {
        this.codec = codec;
    }
}
