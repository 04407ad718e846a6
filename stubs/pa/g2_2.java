// Stand-in for gRPC SharedResourceHolder.Instance (obfuscated, pa.g2_2): b is the reference count.
package pa;

public class g2_2 {
    public int b;
}
