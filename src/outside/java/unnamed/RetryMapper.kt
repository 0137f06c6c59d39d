/*
 * Flat-maps the attempts stream through RetryFlatMapper, passing it a lambda that increments
 * attemptCount and returns the new value, which persists across calls.
 */
package unnamed

internal class RetryMapper : kh8<znc<Throwable>, znc<*>> {
    internal var attemptCount = 0

    override fun apply(attempts: znc<Throwable>): znc<*> {
        return attempts.flatMap(RetryFlatMapper {
            ++attemptCount
        })
    }
}
