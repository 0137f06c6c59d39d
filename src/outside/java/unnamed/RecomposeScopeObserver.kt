/*
 * Declares callbacks for recording writes, applying changes and invalidating a scope, the last one
 * returning a result.
 */
package unnamed

import androidx.compose.runtime.InvalidationResult

interface RecomposeScopeObserver {
    fun recordWrite(value: Any)

    fun applyChanges()

    fun invalidateScope(receiver: androidx.compose.runtime.i, value: Any?): InvalidationResult
}
