/*
 * Adapts a two-argument function into a Comparator, passing the arguments straight through.
 */
package unnamed

class FunctionComparator<in T>(
    val comparison: (T, T) -> Int,
) : Comparator<T> {
    override fun compare(
        first: T,
        second: T,
    ): Int = comparison(first, second)
}
