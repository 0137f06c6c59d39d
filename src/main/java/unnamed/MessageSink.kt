/*
 * Functional interface taking one text string, so a lambda can implement it.
 */
package unnamed

fun interface MessageSink {
    fun write(text: String)
}
