/*
 * Shared singleton sequence with no elements: iterating yields EmptyIterator.INSTANCE, and
 * dropping any count returns the same instance.
 */
package app.sequences;

import app.collections.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements IterableSequence, DropableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final IterableSequence drop(int n) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
