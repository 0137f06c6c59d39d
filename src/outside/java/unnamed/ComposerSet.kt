/*
 * A set whose add and withCallback operations return ComposerSetCopy values.
 */
package unnamed

import androidx.compose.runtime.Recomposer

interface ComposerSet<E> : Set<E> {
    fun withCallback(callback: Recomposer.c): ComposerSetCopy<E>
    fun add(element: E): ComposerSetCopy<E>
}
