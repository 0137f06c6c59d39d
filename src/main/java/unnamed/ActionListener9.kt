/*
 * Callback contract: onAction receives the caller's CoroutineScope, and onClose takes nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface ActionListener9 {
    fun onAction(parentScope: CoroutineScope)
    fun onClose()
}
