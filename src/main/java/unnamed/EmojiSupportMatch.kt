/*
 * Wraps an Int emoji-matching code; codes 0, 1 and 2 print by name, and any other code prints as
 * Invalid with its raw value.
 */
package unnamed

@JvmInline
value class EmojiSupportMatch(val value: Int) {
    override fun toString(): String = when (value) {
        0 -> "EmojiSupportMatch.Default"
        1 -> "EmojiSupportMatch.None"
        2 -> "EmojiSupportMatch.All"
        else -> "Invalid(value=$value)"
    }
}
