// Stand-in for the Kotlin stdlib empty iterator (EmptyIterator).
package app.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterator {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        // Per the Iterator contract, next on an exhausted iterator throws rather than returning
        // null.
        throw new NoSuchElementException();
    }
}
