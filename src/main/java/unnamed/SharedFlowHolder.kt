/*
 * Exposes a MutableSharedFlow of Unit, so a holder can both emit and collect signals.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

interface SharedFlowHolder {
    val sharedFlow: MutableSharedFlow<Unit>
}
