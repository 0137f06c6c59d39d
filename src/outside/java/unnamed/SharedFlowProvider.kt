/*
 * Gives implementers a MutableSharedFlow of MessageEntity values that callers can both emit to and
 * collect.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

interface SharedFlowProvider {
    val sharedFlow: MutableSharedFlow<MessageEntity>
}
