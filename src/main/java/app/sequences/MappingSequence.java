// Stand-in for the Kotlin stdlib TransformingSequence: maps each item of the source.
package app.sequences;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

/**
 * iterator() only builds a new MappingIterator around this object, so each call starts a separate
 * pass; source and transformer are mutable public fields reached through it.
 */
public final class MappingSequence implements IterableSequence {
    public IterableSequence source;
    public Function1 transformer;

    @Override
    public Iterator iterator() {
        return new MappingIterator(this);
    }
}
