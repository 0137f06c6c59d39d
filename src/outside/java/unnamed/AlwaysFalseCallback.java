/*
 * A five-int predicate that ignores its arguments and returns false for every input.
 */
package unnamed;

public final class AlwaysFalseCallback implements IntFilters.Predicate {
    @Override
    public final boolean test(int first, int second, int third, int fourth, int fifth) {
        return false;
    }
}
