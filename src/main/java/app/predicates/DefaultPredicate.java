// Stand-in for the Kotlin stdlib default predicate of a sequence: accepts every item.
package app.predicates;

import kotlin.jvm.functions.Function1;

/**
 * Stateless singleton Function1 that answers TRUE for any argument, null included, so a filter
 * using it keeps every item.
 */
public final class DefaultPredicate implements Function1 {
    public static final DefaultPredicate INSTANCE = new DefaultPredicate();

    @Override
    public Object invoke(Object p1) {
        return Boolean.TRUE;
    }
}
