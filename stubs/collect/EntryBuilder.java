// Stand-in for Guava's ImmutableMap.Builder under a renamed package: the entries put so far, in order.
package collect;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntryBuilder {
    public final Map<Object, Object> entries = new LinkedHashMap<>();
}
