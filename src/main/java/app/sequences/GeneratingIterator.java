// Stand-in for the Kotlin stdlib generateSequence iterator: first item from the seed function, each next from the previous, stops at null.
package app.sequences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields items lazily: the first comes from sequence.source, and each later one comes from
 * applying sequence.predicate to the previous item, until one is null. state is -2 before the
 * first item, -1 when the next item still has to be computed, 1 when nextItem is ready and 0 once
 * the sequence is finished.
 */
public final class GeneratingIterator implements Iterator, KMappedMarker {
    public final FilteringSequence sequence;
    public Object nextItem;
    public int state = -2;

    public GeneratingIterator(FilteringSequence sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        if (state == -2) {
            nextItem = ((Function0) sequence.source).invoke();
        } else {
            nextItem = sequence.predicate.invoke(nextItem);
        }
        // Example: a seed of 1 and a step that returns x+1 while x is below 3, else null, yields
        // 1, 2 and 3, then state becomes 0.
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (state < 0) {
            calcNext();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        // Setting -1 instead of computing now keeps generation lazy; the next hasNext or next
        // derives the following item from this one.
        state = -1;
        return result;
    }
}
