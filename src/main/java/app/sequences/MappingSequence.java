// Stand-in for the Kotlin stdlib TransformingSequence: maps each item of the source.
package app.sequences;

import app.function.OneArgFunction;

import java.util.Iterator;

public final class MappingSequence implements IterableSequence {
    public IterableSequence source;
    public OneArgFunction transformer;

    @Override
    public Iterator iterator() {
        return new MappingIterator(this);
    }
}
