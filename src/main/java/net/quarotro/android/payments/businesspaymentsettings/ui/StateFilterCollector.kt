package net.quarotro.android.payments.businesspaymentsettings.ui

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector

/**
 * Decorator — wraps a delegate collector and filters emitted values.
 * Only values that are Lifecycle.State.RESUMED are forwarded.
 */
internal class StateFilterCollector<T>(
    private val delegate: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a Lifecycle.State casts to null and is dropped.
        if ((value as? Lifecycle.State) == Lifecycle.State.RESUMED) {
            delegate.emit(value)
        }
    }
}
