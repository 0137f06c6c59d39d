/*
 * Single-method interface supplying a nullable String through getText.
 */
package unnamed

interface TextProvider {
    fun getText(): String?
}
