// Stand-in for Fresco's DeferredReleaserConcurrentImpl under its obfuscated name: a the lock, c and d the two
// lists of releasables that are swapped and drained.
package Z2;

import java.util.ArrayList;

public class b_2 {
    public final Object a = new Object();
    public Object c = new ArrayList<Object>();
    public Object d = new ArrayList<Object>();
}
