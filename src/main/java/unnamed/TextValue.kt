/*
 * Inline wrapper around a String whose toString returns the bare text.
 */
package unnamed

@JvmInline
value class TextValue(val text: String) {

    override fun toString(): String {
        return text
    }
}
