// Stand-in for Guava's ListMultimap with sorted keys: values() runs in key order, each key's values in insertion order.
package collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

public class ValueMultimap<K, V> {
    private final TreeMap<K, List<V>> entries;

    ValueMultimap(Comparator<Object> keyOrder) {
        entries = new TreeMap<K, List<V>>(keyOrder);
    }

    public boolean put(K key, V value) {
        List<V> values = entries.get(key);
        if (values == null) {
            values = new ArrayList<V>();
            entries.put(key, values);
        }
        return values.add(value);
    }

    /**
     * Returns a copy made now; Guava's values() is a live view.
     */
    public Collection<V> values() {
        List<V> all = new ArrayList<V>();
        for (List<V> values : entries.values()) {
            all.addAll(values);
        }
        return all;
    }
}
