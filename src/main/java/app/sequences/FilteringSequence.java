package app.sequences;

import app.function.NoArgFunction;
import app.function.OneArgFunction;
import app.predicates.DefaultPredicate;

import java.util.Iterator;

/**
 * Mode 0 wraps a NoArgFunction source with a OneArgFunction and is iterated by GeneratingIterator.
 * Mode 1 wraps an IterableSequence with DefaultPredicate.
 */
public final class FilteringSequence implements IterableSequence {
    public final int mode;
    public final Object source;
    public final OneArgFunction predicate;

    public FilteringSequence(NoArgFunction source, OneArgFunction predicate) {
        this.mode = 0;
        this.source = source;
        this.predicate = predicate;
    }

    public FilteringSequence(IterableSequence source) {
        this.mode = 1;
        this.source = source;
        this.predicate = DefaultPredicate.INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new GeneratingIterator(this);
            default:
                // This iterator stops at the first item DefaultPredicate rejects.
                return new FilteringSequenceIterator(this);
        }
    }
}
