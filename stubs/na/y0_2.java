// Stand-in for gRPC Status (obfuscated, na.y0_2): type only.
package na;

public final class y0_2 {
}
