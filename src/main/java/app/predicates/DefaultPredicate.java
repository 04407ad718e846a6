// Stand-in for the Kotlin stdlib default predicate of a sequence: accepts every item.
package app.predicates;

import app.function.OneArgFunction;

public final class DefaultPredicate implements OneArgFunction {
    public static final DefaultPredicate INSTANCE = new DefaultPredicate();

    @Override
    public Object invoke(Object p1) {
        return Boolean.TRUE;
    }
}
