/*
 * Base for filters over a receiver's text range, with optional maximum length and hint.
 */
package unnamed

abstract class TextFilter<Receiver>(val maxLength: Int?, val hint: String) {
    abstract fun filter(widge: Receiver, text: CharSequence, start: Int, end: Int): FilterResult?
}
