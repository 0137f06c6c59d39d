/*
 * A collector placed in front of another collector of lifecycle states.
 */
package net.quarotro.android.payments.businesspaymentsettings.ui

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector

/** Passes only RESUMED lifecycle states on to [downstream]. */
class ResumedStateFilter(
    private val downstream: FlowCollector<Lifecycle.State>,
) : FlowCollector<Lifecycle.State> {
    /**
     * Any other state is dropped: the empty else branch returns Unit without calling downstream.
     */
    override suspend fun emit(value: Lifecycle.State) =
        if (value == Lifecycle.State.RESUMED) {
            downstream.emit(value)
        } else {
        }
}
