/*
 * Mutable bundle of the four inputs a codec opener receives; nothing here checks them, and all
 * four start as null.
 */
package app.network;

import android.media.MediaCodecInfo;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

/**
 * What a media codec is opened with.
 */
public final class CodecConfig {
    public MediaCodecInfo codecInfo;
    public MediaFormat format;
    public Surface surface;
    public MediaCrypto crypto;
}
