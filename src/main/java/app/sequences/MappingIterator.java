/*
 * Passes each item of a MappingSequence's source through its transformer as next is called, one to
 * one, so hasNext matches the source exactly; remove is rejected.
 */
package app.sequences;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class MappingIterator implements Iterator, KMappedMarker {
    public final MappingSequence transform;
    public final Iterator iterator;

    public MappingIterator(MappingSequence transform) {
        this.transform = transform;
        // Fetches the source iterator once in the constructor, so each MappingIterator makes its
        // own pass.
        this.iterator = transform.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return transform.transformer.invoke(iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
