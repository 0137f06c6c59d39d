@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.SharedFlowImpl

interface ActionItem {
    fun onClick()
    /**
     * Typed as SharedFlowImpl, reachable only through the suppressed internal visibility.
     */
    fun events(): SharedFlowImpl<*>

    val enabled: StateHolder
}
