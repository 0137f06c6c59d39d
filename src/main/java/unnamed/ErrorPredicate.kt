/*
 * Callable test that decides, from a throwable and a key, whether a condition holds.
 */
package unnamed

interface ErrorPredicate {
    operator fun invoke(t: Throwable, key: Any): Boolean
}
