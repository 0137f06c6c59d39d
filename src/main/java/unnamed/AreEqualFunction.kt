/*
 * Compares two nullable values with ==, so two nulls count as equal.
 */
package unnamed

class AreEqualFunction : Function2<Any?, Any?, Boolean> {
    override operator fun invoke(first: Any?, second: Any?): Boolean {
        return first == second
    }
}
