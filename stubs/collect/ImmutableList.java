// Stand-in for Guava's ImmutableList: a read-only list over a copied array.
package collect;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public abstract class ImmutableList<E> extends AbstractList<E> implements RandomAccess {
    private final Object[] items;

    ImmutableList(Object[] items) {
        this.items = items;
    }

    /**
     * Null elements are kept; Guava's copyOf throws NullPointerException on them.
     */
    public static <E> ImmutableList<E> copyOf(Collection<? extends E> items) {
        return new ArrayBackedList<E>(items.toArray());
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
