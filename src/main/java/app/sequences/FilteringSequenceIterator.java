/*
 * Walks a source iterator lazily in one of two modes, caching one look-ahead item. state is -1
 * when the next item is not yet computed, 1 when nextItem holds it, and 0 when iteration has
 * ended. hasNext computes on demand; next hands out the cached item and resets state to -1. Mode 0
 * skips items whose predicate result differs from sendWhen; mode 1 yields items while the
 * predicate holds.
 */
package app.sequences;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringSequenceIterator implements Iterator, KMappedMarker {
    public final int mode;
    public final IterableSequence source;
    public final Iterator iterator;
    public int state;
    public Object nextItem;

    public FilteringSequenceIterator(MatchingSequence sequence) {
        this.mode = 0;
        this.source = sequence;
        this.iterator = sequence.source.iterator();
        this.state = -1;
    }

    public FilteringSequenceIterator(FilteringSequence sequence) {
        this.mode = 1;
        this.source = sequence;
        this.iterator = ((IterableSequence) sequence.source).iterator();
        this.state = -1;
    }

    public void calcNextMatching() {
        while (this.iterator.hasNext()) {
            Object item = this.iterator.next();
            // Valid only in mode 0, whose constructor stores a MatchingSequence as source.
            MatchingSequence filter = (MatchingSequence) this.source;
            // With sendWhen false, only items the predicate rejects are kept; with true, only
            // accepted ones.
            if (((Boolean) filter.predicate.invoke(item)).booleanValue() == filter.sendWhen) {
                this.nextItem = item;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    // Stops at the first item the predicate rejects.
    public void calcNextNonMatching() {
        Iterator it = this.iterator;
        if (it.hasNext()) {
            Object item = it.next();
            if (((Boolean) ((FilteringSequence) source).predicate.invoke(item)).booleanValue()) {
                state = 1;
                nextItem = item;
                return;
            }
        }
        // Reached when the source is exhausted or an item is rejected; a rejected item has already
        // been consumed from the source.
        state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    this.calcNextMatching();
                }
                return this.state == 1;
            default:
                // Once state is 0 it never changes, so hasNext stays false even if the source
                // still holds items.
                if (this.state == -1) {
                    calcNextNonMatching();
                }
                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0: {
                if (this.state == -1) {
                    this.calcNextMatching();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object result = this.nextItem;
                // Clears the cached item so the iterator keeps no reference to an element it has
                // already returned.
                this.nextItem = null;
                this.state = -1;
                return result;
            }
            default: {
                if (this.state == -1) {
                    calcNextNonMatching();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object result = this.nextItem;
                this.nextItem = null;
                this.state = -1;
                return result;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
