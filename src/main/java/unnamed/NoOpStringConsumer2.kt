/*
 * Accepts a string and ignores it, returning Unit.
 */
package unnamed

class NoOpStringConsumer2 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
