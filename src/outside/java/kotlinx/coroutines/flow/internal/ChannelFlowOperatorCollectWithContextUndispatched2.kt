package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Block that [ChannelFlowOperator] runs in the new context when collecting undispatched:
 * it hands the collector on to [ChannelFlowOperator.flowCollect].
 */
internal fun <S, T> ChannelFlowOperator<S, T>.collectWithContextUndispatchedBlock(): suspend (FlowCollector<T>) -> Unit =
    { collector -> flowCollect(collector) }
