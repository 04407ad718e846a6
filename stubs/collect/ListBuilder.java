// Stand-in for Guava's ImmutableList.Builder.
package collect;

import java.util.ArrayList;

public class ListBuilder<E> {
    private final ArrayList<Object> items = new ArrayList<Object>();

    ListBuilder() {
    }

    public ListBuilder<E> add(E item) {
        // Takes null; Guava's builder throws NullPointerException.
        items.add(item);
        return this;
    }

    public ArrayBackedList<E> build() {
        return new ArrayBackedList<E>(items.toArray());
    }
}
