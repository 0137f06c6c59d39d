/*
 * Forwards only RESUMED lifecycle states to the wrapped collector and drops every other state, so
 * downstream work runs once per RESUMED emission.
 */
package net.quarotro.android.payments.invoices.ui

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector

internal class ResumedStateFilterCollector(private val downstream: FlowCollector<Lifecycle.State>) :
    FlowCollector<Lifecycle.State> {
    override suspend fun emit(value: Lifecycle.State) {
        if (value == Lifecycle.State.RESUMED) downstream.emit(value)
    }
}
