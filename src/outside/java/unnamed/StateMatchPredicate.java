/*
 * Two states match when the second accepts the first's value, so swapping the arguments can change
 * the answer.
 */
package unnamed;

public final class StateMatchPredicate implements Equivalence {
    @Override
    public boolean matches(MatchState first, MatchState second) {
        return second.accepts(first.value());
    }
}
