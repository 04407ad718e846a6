// Stand-in for Guava's RegularImmutableList; EMPTY is the empty list.
package collect;

public final class ArrayBackedList<E> extends FrozenList<E> {
    public static final ArrayBackedList<Object> EMPTY = new ArrayBackedList<Object>(new Object[0]);

    ArrayBackedList(Object[] items) {
        super(items);
    }
}
