/*
 * Value-style annotation that holds a verbatim string. Equality, hash and toString depend only on
 * verbatim, so instances with equal strings behave as the same key.
 */
package unnamed

import androidx.compose.ui.text.r

class VerbatimTtsAnnotation(@JvmField val verbatim: String) : r() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VerbatimTtsAnnotation) {
            return false
        }
        if (verbatim != other.verbatim) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = verbatim.hashCode()

    override fun toString(): String = "VerbatimTtsAnnotation(verbatim=$verbatim)"
}
