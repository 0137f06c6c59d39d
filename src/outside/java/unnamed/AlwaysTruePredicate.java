/*
 * Filter predicate that casts its argument to FilterCandidate and then always returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AlwaysTruePredicate implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        FilterCandidate candidate = (FilterCandidate) obj;
        return Boolean.TRUE;
    }
}
