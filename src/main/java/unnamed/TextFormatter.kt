/*
 * Formats a string two ways: a main form and an alternate.
 */
package unnamed

interface TextFormatter {
    fun format(value: String): String

    fun formatAlternate(value: String): String
}
