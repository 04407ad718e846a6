/*
 * Chooses its iterator by mode: mode 0 gets a GeneratingIterator over this object, and mode 1 gets
 * a FilteringSequenceIterator. That iterator reads source as an IterableSequence and stops at the
 * first item the predicate rejects.
 */
package app.sequences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.predicates.DefaultPredicate;

import java.util.Iterator;

/**
 * Mode 0 wraps a Function0 source with a Function1 and is iterated by GeneratingIterator.
 * Mode 1 wraps an IterableSequence with DefaultPredicate.
 */
public final class FilteringSequence implements IterableSequence {
    public final int mode;
    public final Object source;
    public final Function1 predicate;

    public FilteringSequence(Function0 source, Function1 predicate) {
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
        // Any mode other than 0 falls to FilteringSequenceIterator, whose constructor casts source
        // to IterableSequence.
        switch (this.mode) {
            case 0:
                return new GeneratingIterator(this);
            default:
                return new FilteringSequenceIterator(this);
        }
    }
}
