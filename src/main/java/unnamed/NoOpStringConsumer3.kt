/*
 * A function object that accepts a String and ignores it.
 */
package unnamed

class NoOpStringConsumer3 : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
