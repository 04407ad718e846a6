// Stand-in for Guava's MultimapBuilder with sorted keys and list values.
package collect;

import java.util.Comparator;

public class KeyedMapBuilder {
    private final Comparator<Object> keyOrder;

    public KeyedMapBuilder(Comparator<Object> keyOrder) {
        this.keyOrder = keyOrder;
    }

    public KeyedMapBuilder withListValues() {
        return this;
    }

    public <K, V> ValueMultimap<K, V> build() {
        return new ValueMultimap<K, V>(keyOrder);
    }
}
