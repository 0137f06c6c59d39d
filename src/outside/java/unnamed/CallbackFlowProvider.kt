/*
 * Tests support for a WorkSpecItem and builds a CallbackFlowBuilder from WorkConstraints.
 */
package unnamed

import kotlinx.coroutines.flow.CallbackFlowBuilder

interface CallbackFlowProvider {

    fun canHandle(contract: WorkSpecItem): Boolean

    fun createCallbackFlow(supplier: WorkConstraints): CallbackFlowBuilder
}
