// Stand-in for gRPC ClientStreamListener.RpcProgress (obfuscated, pa.x_2): type only.
package pa;

public final class x_2 {
}
