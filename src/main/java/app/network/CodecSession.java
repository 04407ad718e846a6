package app.network;

/**
 * An opened media codec.
 */
public interface CodecSession {
}
