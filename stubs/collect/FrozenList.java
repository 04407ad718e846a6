// Stand-in for Guava's ImmutableList under the name MultiTrackSelector uses.
package collect;

import java.util.Collection;

public abstract class FrozenList<E> extends ImmutableList<E> {
    FrozenList(Object[] items) {
        super(items);
    }

    public static <E> ListBuilder<E> builder() {
        return new ListBuilder<E>();
    }

    public static <E> FrozenList<E> copyOf(Collection<? extends E> items) {
        return new ArrayBackedList<E>(items.toArray());
    }
}
