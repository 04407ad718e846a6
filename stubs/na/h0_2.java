// Stand-in for gRPC Metadata (obfuscated, na.h0_2): type only.
package na;

public final class h0_2 {
}
