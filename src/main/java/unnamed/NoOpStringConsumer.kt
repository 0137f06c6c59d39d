/*
 * Accepts a string and ignores it, for callers that require a handler.
 */
package unnamed

class NoOpStringConsumer : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
