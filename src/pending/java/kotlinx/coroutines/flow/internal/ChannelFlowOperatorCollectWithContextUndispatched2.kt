package kotlinx.coroutines.flow.internal

import unnamed.ValueCollector

/**
 * Block that [ChannelFlowOperator] runs in the new context when collecting undispatched:
 * it hands the collector on to [ChannelFlowOperator.flowCollect].
 */
internal fun <S, T> ChannelFlowOperator<S, T>.collectWithContextUndispatchedBlock(): suspend (ValueCollector<T>) -> Unit =
    { collector -> flowCollect(collector) }
