/*
 * Exposes a mutable state value as a flow. Its buffer call returns the wrapper itself for
 * drop-oldest buffers of size 0, 1 or -2 and fuses any other settings into a shared flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

internal class StateFlowWrapper<T>(
    delegate: MutableStateValue<T>,
    onBufferChange: PublishingJob?,
) : ValueStateFlow<T> by delegate, Flow<T>, BufferSettingsInput<T> {
    override fun buffer(
        context: CoroutineContext,
        bufferSize: Int,
        overflowAction: BufferOverflow,
    ): Flow<T> {
        // Size 64 with DROP_OLDEST, or size 1 with SUSPEND, goes to fuseSharedFlow.
        return if ((bufferSize == 0 || bufferSize == 1 || bufferSize == -2) &&
            overflowAction == BufferOverflow.DROP_OLDEST
        ) {
            this
        } else {
            fuseSharedFlow(this, context, bufferSize, overflowAction)
        }
    }
}
