package unnamed

import kotlinx.coroutines.flow.SharedFlowImpl

/**
 * Gives access to a shared flow that carries MessageEntity values.
 */
interface SharedFlowProvider {
    val sharedFlow: SharedFlowImpl<MessageEntity>
}
