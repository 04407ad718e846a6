// Stand-in for gRPC's registry of uncommitted retriable streams (obfuscated, m2.f_2): c is its lock, d the live set, b the shutdown status, e the channel.
package m2;

import java.util.HashSet;

public class f_2 {
    public final Object c = new Object();
    public Object d = new HashSet();
    public Object b;
    public Object e;
}
