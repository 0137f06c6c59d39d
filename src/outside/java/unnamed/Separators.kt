/*
 * Builds a separator from two padding strings joined by a newline.
 */
package unnamed

import kotlin.text.N

object Separators {
    val padding = N(10, "H")
    val separator = StringConcat.concat(padding, '\n', padding)
}
