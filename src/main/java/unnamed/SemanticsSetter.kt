/*
 * Sets one semantics property; the key's type parameter fixes the value's type.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey

interface SemanticsSetter {

    fun <T> setProperty(key: SemanticsPropertyKey<T>, value: T)
}
