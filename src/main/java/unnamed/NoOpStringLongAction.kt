/*
 * A shared action over a String and a Long that ignores both arguments and does nothing.
 */
package unnamed

internal object NoOpStringLongAction : (String, Long) -> Unit {
    override fun invoke(text: String, value: Long) {
    }
}
