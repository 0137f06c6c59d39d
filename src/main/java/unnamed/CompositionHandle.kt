/*
 * Contract for a composition's lifecycle: set its content, check whether it is attached, and
 * dispose it.
 */
package unnamed

import androidx.compose.runtime.Composable

interface CompositionHandle {
    public abstract fun dispose()
    public abstract fun isDisposed(): Boolean
    public abstract fun setContent(content: @Composable () -> Unit)
    public abstract fun isAttached(): Boolean
}
